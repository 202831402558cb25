package com.talsatro.perfectgym.clubgames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.widget.LeaderboardView
import io.reactivex.Observable

/**
 * The screen of a challenge or of the newest competition: the info and leaderboard tabs, the toolbar
 * titled with the game's name, the join button while the game can be joined. The game's own layout,
 * inflated into the screen by [inflate], gives its [Views].
 */
class GameScreen(context: Context, inflate: (LayoutInflater, GameScreen) -> Views) : LinearLayout(context), PGView<Game.State, Game.Event> {

    /**
     * The views of a game's layout that the screen draws on; [tabs] switch its info and leaderboard pages.
     */
    class Views(val toolbar: Toolbar, val tabs: GameTabs, val info: GameInfoView, val leaderboard: LeaderboardView, val join: View)

    private val views = inflate(LayoutInflater.from(context), this)

    val toolbar: Toolbar get() = views.toolbar

    override val events: Observable<Game.Event> = Observable.merge(
        views.join.throttledClicks().map { Game.Event.Join },
        views.info.leaveClicks.map { Game.Event.Leave },
        views.info.sectionClicks.map(Game.Event::ChooseDetail)
    )

    init {
        orientation = VERTICAL
    }

    override fun render(state: Game.State?) {
        views.tabs.render(state?.info != null)
        state?.info?.let {
            views.toolbar.title = it.name
            views.info.render(it, state.isInProgress)
        }
        views.leaderboard.render(state?.leaderboard)
        views.join.setVisible(state?.canJoin == true)
    }
}
