package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.widget.Leaderboard

/**
 * The screen of a challenge or of the newest competition (Challenge and Competition name it): its
 * info and its leaderboard, joined from here, left (a challenge dropped) from its info.
 */
interface Game {
    sealed class Event {
        object Join : Event()
        object Leave : Event()
        data class ChooseDetail(val section: GameSection) : Event()
    }

    /**
     * No info while the game loads or when there is none.
     */
    data class State(
        val info: GameInfo? = null,
        val leaderboard: Leaderboard? = null,
        val canJoin: Boolean = false,
        val isInProgress: Boolean = false
    )
}
