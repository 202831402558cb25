/*
 * Shows the class-bookings privacy switch and a save button. Their clicks become ToggleShowProfile
 * and Save events, and each state redraws both.
 */
package com.talsatro.perfectgym.profile.settings.privacy

import android.content.Context
import android.widget.LinearLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.PrivacySettingsScreenBinding
import com.talsatro.perfectgym.profile.setupBack
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class PrivacySettingsScreen(context: Context) : LinearLayout(context), PGView<PrivacySettings.State, PrivacySettings.Event> {

    init {
        orientation = VERTICAL
        inflate(R.layout.privacy_settings_screen, true)
    }

    /**
     * Must follow the init block that inflates the layout, since Kotlin runs initializers in
     * order. apply then sets the toolbar, the label and the hidden switch once.
     */
    private val binding = PrivacySettingsScreenBinding.bind(this).apply {
        toolbar.setupBack(R.string.settings_privacy)
        privacySettingsClassBookings.name = DI.translate(R.string.privacy_settings_class_bookings)
        // The API keeps one privacy switch, the one of class bookings.
        privacySettingsPerfectScore.setVisible(false)
    }

    override val events: Observable<PrivacySettings.Event> = Observable.merge(
        binding.privacySettingsClassBookings.throttledClicks().map { PrivacySettings.Event.ToggleShowProfile },
        binding.privacySettingsSaveButton.throttledClicks().map { PrivacySettings.Event.Save }
    )

    override fun render(state: PrivacySettings.State?) {
        binding.privacySettingsClassBookings.isChecked = state?.showUserProfile == true
        // Save is enabled only when the flag is loaded and no update is in progress. A null state
        // shows the switch off and hides the loader.
        binding.privacySettingsSaveButton.isEnabled = state?.showUserProfile != null && !state.isBusy
        binding.loader.root.setVisible(state?.isBusy == true)
    }
}
