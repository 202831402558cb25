package com.talsatro.perfectgym.profile.activities

interface Activities {

    sealed class Event {
        data class ChooseActivity(val activityId: Long) : Event()
        object OpenFilter : Event()
        object Refresh : Event()
    }

    /**
     * A timeline activity as the list shows it: its type, the service that tracked it, when it
     * started, and its stats ("5.2 km").
     */
    data class Item(val id: Long, val type: ActivityType?, val typeName: String, val serviceName: String?, val startDate: String, val stats: List<String>)

    data class State(val items: List<Item>, val isRefreshing: Boolean)
}
