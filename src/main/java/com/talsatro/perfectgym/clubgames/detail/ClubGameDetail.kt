package com.talsatro.perfectgym.clubgames.detail

import com.talsatro.perfectgym.data.DbTrackingService

/**
 * A part of a game (description, prizes or rules) on a screen of its own; it has no events.
 */
interface ClubGameDetail {
    data class State(
        val name: String = "",
        val content: String = "",
        val points: String = "",
        val trackingServices: List<DbTrackingService> = emptyList()
    )
}
