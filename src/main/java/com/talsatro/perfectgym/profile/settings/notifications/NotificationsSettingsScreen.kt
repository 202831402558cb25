/*
 * Shows one switch per notification item and a save button. Clicks on the switches and the button
 * become Toggle and Save events, and each state redraws the switches. Each item's switch and label
 * resource sit in one map, which the init block, events and render all go over.
 */
package com.talsatro.perfectgym.profile.settings.notifications

import android.content.Context
import android.widget.LinearLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.NotificationsSettingsScreenBinding
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings.Item
import com.talsatro.perfectgym.profile.setupBack
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class NotificationsSettingsScreen(context: Context) : LinearLayout(context), PGView<NotificationsSettings.State, NotificationsSettings.Event> {

    init {
        orientation = VERTICAL
        inflate(R.layout.notifications_settings_screen, true)
    }

    /**
     * Kotlin runs initializers in textual order, so the binding must come after the init block
     * that inflates the layout into this view.
     */
    private val binding = NotificationsSettingsScreenBinding.bind(this)

    private val items = with(binding) {
        mapOf(
            Item.CLUB to (notificationsSettingsClub to R.string.notifications_settings_club),
            Item.CLASSES to (notificationsSettingsClasses to R.string.notifications_settings_classes),
            Item.GOALS to (notificationsSettingsGoal to R.string.notifications_settings_goals),
            Item.DEALS to (notificationsSettingsDeals to R.string.notifications_settings_deals),
            Item.SMS to (notificationsSettingsSms to R.string.notifications_settings_sms),
            Item.EMAIL to (notificationsSettingsEmail to R.string.notifications_settings_email)
        )
    }

    init {
        binding.toolbar.setupBack(R.string.settings_notifications)
        items.values.forEach { (view, name) -> view.name = DI.translate(name) }
    }

    /**
     * Each switch click becomes a Toggle of its item, and render then sets every switch from the
     * model's set.
     */
    override val events: Observable<NotificationsSettings.Event> = Observable.merge(
        items.map { (item, view) -> view.first.throttledClicks().map { NotificationsSettings.Event.Toggle(item) } } +
            binding.notificationsSettingsSaveButton.throttledClicks().map { NotificationsSettings.Event.Save }
    )

    override fun render(state: NotificationsSettings.State?) {
        items.forEach { (item, view) -> view.first.isChecked = state?.checked?.contains(item) == true }
        // Save stays disabled until the settings are loaded and while an update is in progress. A
        // null state counts as not loaded.
        binding.notificationsSettingsSaveButton.isEnabled = state?.checked != null && !state.isBusy
        binding.loader.root.setVisible(state?.isBusy == true)
    }
}
