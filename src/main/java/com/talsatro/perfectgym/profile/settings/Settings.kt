package com.talsatro.perfectgym.profile.settings

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.Units

/**
 * The settings screen: the units in use; each section opens its screen, the units one switches them.
 */
data class SettingsScreenState(val units: Units)

sealed class SettingsEvent {
    data class Choose(val screen: Screen) : SettingsEvent()
    object SwitchUnits : SettingsEvent()
}
