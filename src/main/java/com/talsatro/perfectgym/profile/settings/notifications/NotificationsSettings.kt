package com.talsatro.perfectgym.profile.settings.notifications

interface NotificationsSettings {

    /**
     * The kinds of notification, and the channels they come through, that the user switches.
     */
    enum class Item { CLUB, CLASSES, GOALS, DEALS, SMS, EMAIL }

    sealed class Event {
        data class Toggle(val item: Item) : Event()
        object Save : Event()
    }

    /**
     * The switched-on items, as saved until the user toggles them; null until the settings are
     * loaded.
     */
    data class State(val checked: Set<Item>?, val isBusy: Boolean)
}
