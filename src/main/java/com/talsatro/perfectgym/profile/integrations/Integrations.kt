/*
 * The integrations screen's contract: events choose a tracking service by id or refresh. The state
 * lists connected and available services.
 */
package com.talsatro.perfectgym.profile.integrations

import com.talsatro.perfectgym.data.TrackingService

interface Integrations {

    sealed class Event {
        data class Choose(val trackingServiceId: Long) : Event()
        object Refresh : Event()
    }

    data class State(val connected: List<TrackingService>, val available: List<TrackingService>, val isRefreshing: Boolean)
}
