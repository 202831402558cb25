package com.talsatro.perfectgym.home.notifications.details

interface NotificationDetails {

    /**
     * The screen only shows the message; back is the activity's.
     */
    sealed class Event

    data class State(val title: String?, val content: String?, val sentDate: String)
}
