/*
 * Shows the newest competition's screen. It builds a GameScreen from the competition layout, with
 * tabs switching between the info and the leaderboard, and binds it to the competition model from
 * DI.
 */
package com.talsatro.perfectgym.clubgames.competition

import android.os.Bundle
import android.view.View
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.clubgames.GAME_TABS
import com.talsatro.perfectgym.clubgames.GameScreen
import com.talsatro.perfectgym.clubgames.GameTabs
import com.talsatro.perfectgym.clubgames.setUpToolbar
import com.talsatro.perfectgym.databinding.CompetitionScreenBinding
import com.talsatro.perfectgym.util.PgAppCompatActivity

class CompetitionActivity : PgAppCompatActivity() {

    private val screen by lazy {
        GameScreen(this) { inflater, root ->
            with(CompetitionScreenBinding.inflate(inflater, root)) {
                // The info page is the info view's parent, cast to View, rather than the info view
                // itself. The tab therefore shows and hides the container that holds it.
                val tabs = GameTabs(tabLayout, oneOfLayout, listOf(competitionInfoView.parent as View, competitionLeaderboardView), GAME_TABS, loader.root)
                GameScreen.Views(toolbar, tabs, competitionInfoView, competitionLeaderboardView, competitionJoinButton)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setUpToolbar(screen.toolbar)
        bind(DI.provideCompetitionModel(), screen)
    }
}
