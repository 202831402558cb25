package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.data.DbTrackingService

/**
 * Joining a challenge or a competition: the user picks one of the connected trackers the game
 * counts and joins with it.
 */
interface JoinGame {
    sealed class Event {
        data class SelectTrackingService(val trackingServiceId: Long) : Event()
        object Join : Event()
        /** Leaves the screen, joined or not. */
        object Close : Event()
    }

    data class State(
        val gameName: String = "",
        val trackingServices: List<DbTrackingService> = emptyList(),
        val selectedTrackingServiceId: Long? = null,
        val isInProgress: Boolean = false,
        val isJoined: Boolean = false
    )
}
