/*
 * Lists the notification history from a Notifications.State and turns the user's gestures into
 * Notifications.Event values on one relay. Pull to refresh, the mark-all button and row taps all
 * feed that relay. The row holder is an inner class so it can reach it. render copies the state's
 * items into a list that the adapter already holds, then has the adapter redraw every row.
 */
package com.talsatro.perfectgym.home.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.NotificationItemBinding
import com.talsatro.perfectgym.databinding.NotificationsHistoryScreenBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable

/**
 * The pushed messages, unread ones highlighted, with pull to refresh and "mark all as read" while
 * some are unread.
 */
class NotificationsHistoryScreen(context: Context) : FrameLayout(context), PGView<Notifications.State, Notifications.Event> {

    /**
     * Single outlet for the controls wired in init and for every row's click listener, so the
     * model reads one stream.
     */
    override val events: PublishRelay<Notifications.Event> = PublishRelay.create()
    /**
     * The adapter holds this same list instance, so render replaces its contents in place rather
     * than assigning a new list.
     */
    private val items = mutableListOf<Notifications.Item>()
    private val binding = NotificationsHistoryScreenBinding.inflate(LayoutInflater.from(context), this)
    val toolbar: Toolbar get() = binding.toolbar

    init {
        binding.toolbar.title = DI.translate(R.string.android_notifications_title)
        // The adapter is built over the items list above; giving it a different list object would
        // leave it showing stale rows.
        binding.notificationsRecycler.adapter = basicAdapterWithConstructors<Notifications.Item>(items) { R.layout.notification_item to ::NotificationHolder }
        // Refresh gestures and mark-all clicks are merged into the relay once, for the lifetime of
        // the view.
        Observable.merge(
            binding.notificationsSwipeToRefresh.throttledRefreshes().map { Notifications.Event.Refresh },
            binding.markAsReadButton.throttledClicks().map { Notifications.Event.MarkAllAsRead }
        ).subscribeForever(events)
    }

    override fun render(state: Notifications.State?) {
        // A null state clears the list.
        items.replaceWith(state?.notifications ?: emptyList())
        // Every render redraws all rows, with no diffing against the previous items.
        binding.notificationsRecycler.adapter?.notifyDataSetChanged()
        binding.notificationsSwipeToRefresh.isRefreshing = state?.isRefreshing == true
        // The empty message needs a real state with zero items, so a null state shows neither rows
        // nor the empty message.
        binding.notificationsHistoryEmptyView.isVisible = state != null && items.isEmpty()
        // The mark-all button appears only when the state says some message is unread; a null
        // state hides it.
        binding.markAsReadButton.isVisible = state?.hasUnread == true
    }

    private inner class NotificationHolder(itemView: View) : ViewHolderBinder<Notifications.Item>(itemView) {

        private val row = NotificationItemBinding.bind(itemView)

        override fun bind(item: Notifications.Item) {
            row.notificationTitle.text = item.title
            row.notificationContent.text = item.content
            row.notificationDateTime.text = item.sentDate
            // Read rows get a white background and unread rows get the highlight colour, chosen
            // again on each bind.
            row.notificationBackground.setBackgroundResource(if (item.isRead) R.color.white else R.color.notificationUnreadBackground)
            // The listener is set again on each bind, so a recycled row reports the id of the item
            // it shows now.
            itemView.setOnClickListener { events.accept(Notifications.Event.ChooseNotification(item.id)) }
        }
    }
}
