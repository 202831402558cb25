/*
 * Builds the Club games layout and merges the pull-to-refresh gesture and the two tab views into
 * one event stream. Each State drives the refresh spinner and both tabs. The challenges tab gets
 * the whole State, while the competitions tab gets only the competition.
 */
package com.talsatro.perfectgym.clubgames

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.ClubGamesScreenBinding
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable

/**
 * The Club games module: the challenges and competitions tabs (the team competitions page stays
 * hidden: the data has no teams), pull to refresh, the bottom bar.
 */
class ClubGamesScreen(context: Context) : LinearLayout(context), PGView<ClubGames.State, ClubGames.Event> {

    /**
     * Inflating with this as parent attaches the layout's views directly under this LinearLayout.
     */
    private val binding = ClubGamesScreenBinding.inflate(LayoutInflater.from(context), this)

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    override val events: Observable<ClubGames.Event> = Observable.merge(
        binding.swipeToRefresh.throttledRefreshes().map { ClubGames.Event.Refresh },
        binding.clubGamesChallengesView.events,
        binding.clubGamesCompetitionsView.events
    )

    init {
        orientation = VERTICAL
        binding.collapsingToolbar.title = DI.translate(R.string.club_games_title)
        // The tabs get true at once and no loader, so the selected tab's page always shows and
        // never a loading page.
        GameTabs(
            binding.tabLayout,
            binding.oneOfLayout,
            listOf(binding.clubGamesChallengesView, binding.clubGamesCompetitionsView),
            listOf(R.string.club_games_tab_challenges, R.string.club_games_tab_competitions)
        ).render(true)
    }

    override fun render(state: ClubGames.State?) {
        // A null state, or one that is not loading, stops the spinner.
        binding.swipeToRefresh.isRefreshing = state?.isLoading == true
        binding.clubGamesChallengesView.render(state)
        // A null state, like a missing competition, reaches the competitions tab as null.
        binding.clubGamesCompetitionsView.render(state?.competition)
    }
}
