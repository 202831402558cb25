/*
 * Renders the three challenge groups as separate lists and turns item taps into ChooseChallenge
 * events. Each GameList owns a mutable item list, its adapter and a header. render replaces the
 * items and shows the header only when the list has items. Every item holder shares the view's
 * events relay, so a tap in any list emits that item's id.
 */
package com.talsatro.perfectgym.clubgames.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.clubgames.ClubGames
import com.talsatro.perfectgym.clubgames.GameItem
import com.talsatro.perfectgym.clubgames.competition.CompetitionItem
import com.talsatro.perfectgym.databinding.ClubGamesChallengesTabBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible

/**
 * The challenges tab: the user's, the open and the past challenges, each list under its header
 * and left out when empty; with none at all, the empty state. A tap opens a challenge.
 */
class ClubGamesChallengesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), Renderer<ClubGames.State> {

    private val binding = ClubGamesChallengesTabBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holders push taps into this relay, and a subscriber receives only the taps made after it
     * subscribes.
     */
    val events: Relay<ClubGames.Event> = PublishRelay.create()

    /**
     * The order matters: render zips these lists with the active, available and past challenges in
     * this same order.
     */
    private val lists = listOf(
        GameList(binding.activeChallengesHeader, binding.activeChallengesRecycler, events),
        GameList(binding.availableChallengesHeader, binding.availableChallengesRecycler, events),
        GameList(binding.pastChallengesHeader, binding.pastChallengesRecycler, events)
    )

    init {
        orientation = VERTICAL
    }

    override fun render(state: ClubGames.State?) {
        // A missing state or a missing group counts as an empty list.
        val items = listOf(state?.activeChallenges, state?.availableChallenges, state?.pastChallenges).map { it.orEmpty() }
        lists.zip(items).forEach { (list, games) -> list.render(games) }
        // The empty state needs an actual state. With null it stays hidden even though all lists
        // are empty, so nothing shows before the first state arrives.
        binding.challengesEmptyState.setVisible(state != null && items.all { it.isEmpty() })
    }

    private class GameList(private val header: View, recycler: RecyclerView, events: Relay<ClubGames.Event>) {
        private val items = mutableListOf<GameItem>()
        private val adapter = basicAdapterWithConstructors(items) { R.layout.club_games_item to { view: View -> ItemHolder(view, events) } }

        init {
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = adapter
        }

        /**
         * Replaces the items and then notifies the whole data set, because the adapter reads this
         * same list.
         */
        fun render(games: List<GameItem>) {
            items.replaceWith(games)
            adapter.notifyDataSetChanged()
            header.setVisible(games.isNotEmpty())
        }
    }

    /**
     * The root of club_games_item must be a CompetitionItem, or the cast fails. Each bind sets the
     * click listener again, so a recycled row sends its current item's id.
     */
    private class ItemHolder(view: View, private val events: Relay<ClubGames.Event>) : ViewHolderBinder<GameItem>(view) {
        override fun bind(item: GameItem) {
            (itemView as CompetitionItem).render(item)
            itemView.setOnClickListener { events.accept(ClubGames.Event.ChooseChallenge(item.id)) }
        }
    }
}
