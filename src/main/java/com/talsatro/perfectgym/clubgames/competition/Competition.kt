package com.talsatro.perfectgym.clubgames.competition

import com.talsatro.perfectgym.clubgames.GameInfo
import com.talsatro.perfectgym.clubgames.GameSection
import com.talsatro.perfectgym.widget.Leaderboard

/**
 * The newest competition: its info and its leaderboard, joined from here, left from its info.
 */
interface Competition {
    sealed class Event {
        object Join : Event()
        object Leave : Event()
        data class ChooseDetail(val section: GameSection) : Event()
    }

    /**
     * No info while the competition loads or when there is none.
     */
    data class State(
        val info: GameInfo? = null,
        val leaderboard: Leaderboard? = null,
        val canJoin: Boolean = false,
        val isInProgress: Boolean = false
    )
}
