package com.talsatro.perfectgym.profile.settings.reminders

/**
 * The class reminder setting: off, or how many minutes before a booked class it goes off.
 */
interface ClassReminder {

    data class State(
        val isInProgress: Boolean = false,
        val options: List<Option> = emptyList()
    )

    /** minutesBefore is null for the option that turns reminders off. */
    data class Option(val minutesBefore: Long?, val isSelected: Boolean)

    sealed class Event {
        data class Select(val minutesBefore: Long?) : Event()
        object Save : Event()
    }
}
