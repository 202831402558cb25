package com.talsatro.perfectgym.profile.settings.privacy

interface PrivacySettings {

    sealed class Event {
        object ToggleShowProfile : Event()
        object Save : Event()
    }

    /**
     * Whether others see the user's profile (in class bookings), as saved until the user toggles
     * it; null until the settings are loaded.
     */
    data class State(val showUserProfile: Boolean?, val isBusy: Boolean)
}
