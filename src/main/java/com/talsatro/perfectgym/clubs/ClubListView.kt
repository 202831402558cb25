package com.talsatro.perfectgym.clubs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
 * The views of a club row: [opener] opens the club, [withDistance] show only when the club has a distance.
 */
class ClubRow(val name: TextView, val address: TextView, val distance: TextView, val favourite: ImageView, val opener: View, vararg val withDistance: View)

/**
 * A list of clubs in the recycler view that [inflate] lays in this view, one [rowLayout] row each
 * with the views [rowOf] finds; a row's taps go out as [events], made by [toggleFavourite] and [chooseDetails].
 */
abstract class ClubRowsView<E : Any>(
    context: Context,
    attrs: AttributeSet?,
    inflate: (FrameLayout) -> RecyclerView,
    @LayoutRes rowLayout: Int,
    rowOf: (View) -> ClubRow,
    toggleFavourite: (Long) -> E,
    chooseDetails: (Long) -> E
) : FrameLayout(context, attrs), Renderer<List<ClubItem>> {

    val events: PublishRelay<E> = PublishRelay.create()

    private val clubs = mutableListOf<ClubItem>()
    private val adapter = basicAdapterWithConstructors(clubs) {
        rowLayout to { view ->
            val row = rowOf(view)
            object : ViewHolderBinder<ClubItem>(view) {
                override fun bind(item: ClubItem) = with(row) {
                    name.text = item.name
                    address.text = item.address
                    distance.render(item.distance)
                    withDistance.forEach { it.setVisible(item.distance != null) }
                    favourite.setImageResource(if (item.isFavourite) R.drawable.ic_club_favourite else R.drawable.ic_club_not_favourite)
                    favourite.setOnClickListener { events.accept(toggleFavourite(item.id)) }
                    opener.setOnClickListener { events.accept(chooseDetails(item.id)) }
                }
            }
        }
    }

    init {
        inflate(this).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    override fun render(state: List<ClubItem>?) {
        clubs.replaceWith(state.orEmpty())
        adapter.notifyDataSetChanged()
    }
}

/**
 * The clubs, one row each with name, address, distance and favourite star; a row opens the club,
 * the star adds it to the favourites or removes it.
 */
class ClubListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ClubRowsView<Clubs.Event>(
    context, attrs, { ClubListViewBinding.inflate(LayoutInflater.from(context), it).clubListViewRecyclerView }, R.layout.club_item,
    { ClubItemBinding.bind(it).run { ClubRow(clubNameView, addressView, distanceView, isFavouriteView, root, pinView) } },
    Clubs.Event::ToggleFavourite, Clubs.Event::ChooseDetails
)
