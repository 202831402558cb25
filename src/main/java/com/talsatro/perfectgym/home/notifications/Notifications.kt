package com.talsatro.perfectgym.home.notifications

import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime

interface Notifications {

    sealed class Event {
        data class ChooseNotification(val notificationId: Long) : Event()
        object MarkAllAsRead : Event()
        object Refresh : Event()
    }

    /**
     * A message of the history as the list shows it.
     */
    data class Item(val id: Long, val title: String?, val content: String?, val sentDate: String, val isRead: Boolean)

    data class State(val notifications: List<Item>, val isRefreshing: Boolean) {
        val hasUnread: Boolean get() = notifications.any { !it.isRead }
    }
}

/**
 * When the message was sent, in the user's time zone: short date and time.
 */
internal fun DbPushNotification.displaySentDate(): String =
    sentDate.toInstant().toLocalDateTime().let { "${it.getDisplayLocalizedShortDate()} ${it.toLocalTime().getDisplayTime()}" }
