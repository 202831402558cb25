package com.talsatro.perfectgym.profile.integrations.details

import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations

interface IntegrationDetails {

    sealed class Event {
        object Connect : Event()
        object Disconnect : Event()
        data class SwitchActivity(val trackingServiceActivityId: Long, val isTurnedOn: Boolean) : Event()
        /**
         * The service sent the user back to the app: OAuth 1 with its request token and a
         * verifier, OAuth 2 with a code.
         */
        data class Authorized(val requestToken: String?, val verifier: String) : Event()
    }

    /**
     * An activity the service can read, and whether the app reads it.
     */
    data class Activity(val id: Long, val activityType: Long, val isTurnedOn: Boolean)

    data class State(val service: TrackingServiceWithConfigurations?, val isConnected: Boolean, val activities: List<Activity>, val isBusy: Boolean)
}
