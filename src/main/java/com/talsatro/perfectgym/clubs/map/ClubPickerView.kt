package com.talsatro.perfectgym.clubs.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.clubs.ClubItem
import com.talsatro.perfectgym.databinding.ClubPickerBinding
import com.talsatro.perfectgym.databinding.ClubPickerItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible

/**
 * The club picked on the map: a card that opens its details, with its favourite star.
 */
class ClubPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Renderer<List<ClubItem>> {

    val events: PublishRelay<Map.Event> = PublishRelay.create()

    private val clubs = mutableListOf<ClubItem>()
    private val adapter = basicAdapterWithConstructors(clubs) { R.layout.club_picker_item to { view -> PickedClubHolder(ClubPickerItemBinding.bind(view), events) } }

    init {
        ClubPickerBinding.inflate(LayoutInflater.from(context), this).clubPickerRecyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    override fun render(state: List<ClubItem>?) {
        clubs.replaceWith(state.orEmpty())
        adapter.notifyDataSetChanged()
    }

    private class PickedClubHolder(private val item: ClubPickerItemBinding, private val events: PublishRelay<Map.Event>) : ViewHolderBinder<ClubItem>(item.root) {
        override fun bind(item: ClubItem) = with(this.item) {
            clubName.text = item.name
            clubAddress.text = item.address
            clubDistance.render(item.distance)
            pinView.setVisible(item.distance != null)
            addressLocationSeparator.setVisible(item.distance != null)
            isFavouriteView.setImageResource(if (item.isFavourite) R.drawable.ic_club_favourite else R.drawable.ic_club_not_favourite)
            isFavouriteView.setOnClickListener { events.accept(Map.Event.ToggleFavourite(item.id)) }
            clubSelector.setOnClickListener { events.accept(Map.Event.ChooseDetails(item.id)) }
        }
    }
}
