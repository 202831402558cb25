package com.talsatro.perfectgym.clubgames.challenge

import com.talsatro.perfectgym.clubgames.GameInfo
import com.talsatro.perfectgym.clubgames.GameSection
import com.talsatro.perfectgym.widget.Leaderboard

/**
 * A challenge: its info and its leaderboard, joined from here, dropped from its info.
 */
interface Challenge {
    sealed class Event {
        object Join : Event()
        object Drop : Event()
        data class ChooseDetail(val section: GameSection) : Event()
    }

    /**
     * No info while the challenge loads.
     */
    data class State(
        val info: GameInfo? = null,
        val leaderboard: Leaderboard? = null,
        val canJoin: Boolean = false,
        val isInProgress: Boolean = false
    )
}
