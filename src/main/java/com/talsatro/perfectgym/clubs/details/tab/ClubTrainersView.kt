/*
 * Lists the trainers found in the state. render copies them into the list the adapter reads and
 * notifies the adapter. Each row shows the name, position, photo and a favourite icon. A tap on
 * the row's background sends ChooseTrainer with the trainer's id on events.
 */
package com.talsatro.perfectgym.clubs.details.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.data.TrainerItem
import com.talsatro.perfectgym.databinding.ClubTrainersTabBinding
import com.talsatro.perfectgym.databinding.TrainerItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith

/**
 * The trainers tab: the trainers of the club's classes, favourites marked; a trainer opens their
 * details.
 */
class ClubTrainersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Renderer<ClubDetailsUi.State> {

    val events: PublishRelay<ClubDetailsUi.Event> = PublishRelay.create()

    private val trainers = mutableListOf<TrainerItem>()
    private val binding = ClubTrainersTabBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.trainersView.layoutManager = LinearLayoutManager(context)
        binding.trainersView.adapter = basicAdapterWithConstructors(trainers) { R.layout.trainer_item to { view ->
            object : ViewHolderBinder<TrainerItem>(view) {
                override fun bind(item: TrainerItem) = with(TrainerItemBinding.bind(view)) {
                    trainerNameView.text = item.name
                    // An empty position is passed as null, so it is rendered the same way as no
                    // position at all.
                    trainerPositionView.render(item.position.ifEmpty { null })
                    trainerPhotoView.loadImageWithSpinner(item.photoUrl, R.drawable.club_photo_placeholder, true)
                    // The icon is chosen from isFavourite on every bind, so a recycled row never
                    // keeps the previous trainer's mark.
                    trainerFavouriteView.setImageResource(if (item.isFavourite) R.drawable.ic_club_favourite else R.drawable.ic_club_not_favourite)
                    trainerDetailsButton.setImageResource(R.drawable.ic_club_next)
                    // Only the trainer's id is sent, and the model looks up the rest.
                    selectBackground.setOnClickListener { events.accept(ClubDetailsUi.Event.ChooseTrainer(item.id)) }
                }
            }
        } }
    }

    override fun render(state: ClubDetailsUi.State?) {
        // A null state empties the list.
        trainers.replaceWith(state?.trainers.orEmpty())
        binding.trainersView.adapter?.notifyDataSetChanged()
    }
}
