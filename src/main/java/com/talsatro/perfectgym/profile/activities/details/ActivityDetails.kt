package com.talsatro.perfectgym.profile.activities.details

import com.talsatro.perfectgym.profile.activities.Activities

interface ActivityDetails {

    sealed class Event {
        object Remove : Event()
    }

    /**
     * The opened activity (null until it is loaded), and whether it is being removed.
     */
    data class State(val activity: Activities.Item?, val isBusy: Boolean)
}
