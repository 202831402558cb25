package com.talsatro.perfectgym.profile.activities.filter

import com.talsatro.perfectgym.profile.activities.ActivityType

interface ActivitiesFilter {

    sealed class Event {
        data class Toggle(val type: ActivityType) : Event()
        object Save : Event()
    }

    /**
     * The types the activities list is to show, as stored until the user toggles them.
     */
    data class State(val types: List<ActivityType>, val checked: Set<ActivityType>)
}
