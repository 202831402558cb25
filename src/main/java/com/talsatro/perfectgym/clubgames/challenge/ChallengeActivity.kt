/*
 * Shows a challenge's screen. It builds a GameScreen from the challenge layout, with tabs
 * switching between the scrolling info and the leaderboard, and binds it to the challenge model
 * from DI.
 */
package com.talsatro.perfectgym.clubgames.challenge

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.clubgames.GAME_TABS
import com.talsatro.perfectgym.clubgames.GameScreen
import com.talsatro.perfectgym.clubgames.GameTabs
import com.talsatro.perfectgym.clubgames.setUpToolbar
import com.talsatro.perfectgym.databinding.ChallengeScreenBinding
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ChallengeActivity : PgAppCompatActivity() {

    /**
     * The screen is built lazily, on its first use in onCreate. Its views go to GameScreen as one
     * Views bundle, with the tabs built over the two pages and the loader.
     */
    private val screen by lazy {
        GameScreen(this) { inflater, root ->
            with(ChallengeScreenBinding.inflate(inflater, root)) {
                val tabs = GameTabs(tabLayout, oneOfLayout, listOf(challengeScreenScrollView, challengeLeaderboardView), GAME_TABS, loader.root)
                GameScreen.Views(toolbar, tabs, challengeInfoView, challengeLeaderboardView, challengeJoinButton)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setUpToolbar(screen.toolbar)
        bind(DI.provideChallengeModel(), screen)
    }
}
