package com.talsatro.perfectgym.clubs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.ClubItemBinding
import com.talsatro.perfectgym.databinding.ClubListViewBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible

/**
 * The clubs, one row each with name, address, distance and favourite star; a row opens the club,
 * the star adds it to the favourites or removes it.
 */
class ClubListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Renderer<List<ClubItem>> {

    val events: PublishRelay<Clubs.Event> = PublishRelay.create()

    private val clubs = mutableListOf<ClubItem>()
    private val adapter = basicAdapterWithConstructors(clubs) { R.layout.club_item to { view -> ClubHolder(ClubItemBinding.bind(view), events) } }

    init {
        ClubListViewBinding.inflate(LayoutInflater.from(context), this).clubListViewRecyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    override fun render(state: List<ClubItem>?) {
        clubs.replaceWith(state.orEmpty())
        adapter.notifyDataSetChanged()
    }

    private class ClubHolder(private val item: ClubItemBinding, private val events: PublishRelay<Clubs.Event>) : ViewHolderBinder<ClubItem>(item.root) {
        override fun bind(item: ClubItem) = with(this.item) {
            clubNameView.text = item.name
            addressView.text = item.address
            distanceView.render(item.distance)
            pinView.setVisible(item.distance != null)
            isFavouriteView.setImageResource(if (item.isFavourite) R.drawable.ic_club_favourite else R.drawable.ic_club_not_favourite)
            isFavouriteView.setOnClickListener { events.accept(Clubs.Event.ToggleFavourite(item.id)) }
            root.setOnClickListener { events.accept(Clubs.Event.ChooseDetails(item.id)) }
        }
    }
}
