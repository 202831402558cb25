/*
 * Settings screen: a list of sections, each labelled from a translated string, plus a bottom
 * navigation bar exposed for the activity to bind. Clicks on four of the sections choose a screen,
 * and a click on the units section switches units. render only writes the current unit system as
 * the units section's description.
 */
package com.talsatro.perfectgym.profile.settings

import android.content.Context
import android.widget.LinearLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.databinding.SettingsScreenBinding
import com.talsatro.perfectgym.profile.setupBack
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class SettingsScreen(context: Context) : LinearLayout(context), PGView<SettingsScreenState, SettingsEvent> {

    /**
     * This block must run before binding is set. Kotlin runs initializers in the order written,
     * and SettingsScreenBinding.bind(this) needs the layout already inflated into this view.
     */
    init {
        orientation = VERTICAL
        inflate(R.layout.settings_screen, true)
    }

    private val binding = SettingsScreenBinding.bind(this)

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    /**
     * Pairs each section view with the id of its name; the next init block translates each name
     * and sets it on its section.
     */
    private val sections = with(binding) {
        listOf(
            changePasswordSection to R.string.settings_change_password,
            changeUnitsSection to R.string.settings_units,
            classRemindersSection to R.string.settings_class_reminders,
            notificationsSection to R.string.settings_notifications,
            privacySection to R.string.settings_privacy
        )
    }

    init {
        binding.toolbar.setupBack(R.string.settings_title)
        sections.forEach { (section, name) -> section.name = DI.translate(name) }
    }

    /**
     * Each click is throttled before it becomes an event.
     */
    override val events: Observable<SettingsEvent> = with(binding) {
        Observable.mergeArray(
            changePasswordSection.throttledClicks().map { SettingsEvent.Choose(Screen.RESET_PASSWORD) },
            changeUnitsSection.throttledClicks().map { SettingsEvent.SwitchUnits },
            classRemindersSection.throttledClicks().map { SettingsEvent.Choose(Screen.SETTINGS_CLASS_REMINDER) },
            notificationsSection.throttledClicks().map { SettingsEvent.Choose(Screen.SETTINGS_NOTIFICATIONS) },
            privacySection.throttledClicks().map { SettingsEvent.Choose(Screen.SETTINGS_PRIVACY) }
        )
    }

    override fun render(state: SettingsScreenState?) {
        // A null state sets the description to null.
        binding.changeUnitsSection.description = state?.let {
            DI.translate(if (it.units.unitSystem == UnitSystem.METRIC) R.string.settings_units_metric else R.string.settings_units_imperial)
        }
    }
}
