/*
 * Shows a Leaderboard as a list whose first row is the podium and whose other rows are the places
 * after the third. render builds a mixed row list: the Leaderboard itself, then the remaining
 * Place items. The adapter picks a layout and a holder by each row's type. The podium fills three
 * PodiumPlaceView slots from the first three places, and these slots and the list rows share
 * renderPlace for position, name, photo and summary.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.LeaderboardPodiumBinding
import com.talsatro.perfectgym.databinding.LeaderboardUserItemBinding
import com.talsatro.perfectgym.databinding.LeaderboardViewBinding
import com.talsatro.perfectgym.databinding.PodiumPlaceViewBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible

/**
 * A game's ranking: its name and description over the podium, then the places in order.
 */
data class Leaderboard(val name: String, val description: String?, val places: List<Place>) {
    /**
     * position is the rank as given; the podium picks its medal from it, not from the place's
     * index in the list.
     */
    data class Place(val position: Long, val name: String, val photoUrl: String?, val summary: String)
}

/**
 * The podium of the first three places, then one row for each other place.
 */
class LeaderboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Renderer<Leaderboard> {

    private val binding = LeaderboardViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds both Leaderboard and Place items, hence Any. The adapter reads this list, so render
     * changes its content rather than assigning a new list.
     */
    private val rows = mutableListOf<Any>()
    /**
     * Only the Leaderboard row gets the podium layout; any other row is taken to be a Place.
     */
    private val adapter = basicAdapterWithConstructors(rows) { row ->
        if (row is Leaderboard) R.layout.leaderboard_podium to ::PodiumHolder else R.layout.leaderboard_user_item to ::PlaceHolder
    }

    init {
        binding.leaderboardRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.leaderboardRecyclerView.adapter = adapter
    }

    override fun render(state: Leaderboard?) {
        // The podium and drop(3) both go by list order, so places are expected sorted by rank.
        // Example: seven places give five rows, the board followed by places four to seven. A null
        // state empties the list.
        rows.replaceWith(state?.let { listOf(it) + it.places.drop(3) }.orEmpty())
        // Every row is rebound after each state.
        adapter.notifyDataSetChanged()
    }

    private class PodiumHolder(view: View) : ViewHolderBinder<Any>(view) {
        private val binding = LeaderboardPodiumBinding.bind(view)

        override fun bind(item: Any) = with(binding) {
            // The cast holds because only Leaderboard rows are given this holder.
            val board = item as Leaderboard
            leaderboardName.text = board.name
            leaderboardDescription.text = board.description
            // getOrNull gives null for a missing place, which hides that slot: a board with two
            // places shows no third step.
            listOf(firstPlace, secondPlace, thirdPlace).forEachIndexed { i, view -> view.render(board.places.getOrNull(i)) }
        }
    }

    private class PlaceHolder(view: View) : ViewHolderBinder<Any>(view) {
        private val binding = LeaderboardUserItemBinding.bind(view)

        override fun bind(item: Any) = with(binding) { renderPlace(item as Leaderboard.Place, userPositionView, userNameView, userPhotoView, userSummaryView) }
    }
}

/**
 * One of the first three places: its medal, the user's photo, name and result; empty while no one
 * holds it.
 */
class PodiumPlaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), Renderer<Leaderboard.Place> {

    private val binding = PodiumPlaceViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun render(state: Leaderboard.Place?) = with(binding) {
        // A null place hides the slot. Its fields keep their old values because the let is
        // skipped.
        root.setVisible(state != null)
        state?.let {
            renderPlace(it, userPositionView, userNameView, userPhotoView, userSummaryView)
            // The medal follows the position, not the slot: 1 gets gold, 2 silver and 3 bronze.
            // coerceIn maps anything lower to gold and anything higher to bronze, so an odd rank
            // never indexes outside MEDALS.
            userMedalView.setImageResource(MEDALS[(it.position.toInt() - 1).coerceIn(0, 2)])
        }
        // An explicit Unit makes the with block, and so render, return Unit rather than the value
        // of the let.
        Unit
    }

    private companion object {
        val MEDALS = listOf(R.drawable.ic_medal_gold, R.drawable.ic_medal_silver, R.drawable.ic_medal_bronze)
    }
}

private fun renderPlace(place: Leaderboard.Place, position: TextView, name: TextView, photo: ImageView, summary: TextView) {
    position.text = place.position.toString()
    name.text = place.name
    // A missing or failed photo shows the user placeholder.
    photo.loadImageWithSpinner(place.photoUrl, R.drawable.ic_user_placeholder)
    summary.text = place.summary
}
