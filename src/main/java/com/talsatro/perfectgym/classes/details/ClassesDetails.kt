/*
 * Defines the state and event types for a class-details screen: an immutable State snapshot plus a
 * closed set of Events. Booking steps are delegated to BookingFlow, whose state is carried in
 * State and whose events arrive wrapped in Event.Booking.
 */
package com.talsatro.perfectgym.classes.details

import com.talsatro.perfectgym.classes.booking.BookingFlow
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.TrainerItem

interface ClassesDetails {
    /**
     * Defaults form the initial snapshot: not busy, no details or trainer, no participants (though
     * the list is shown), booking idle, and rating and dialogs off.
     */
    data class State(
            val isAppBusy: Boolean = false,
            val classesDetails: FullClassesDetails? = null,
            val participants: List<DbClassesParticipant> = emptyList(),
            val showParticipants: Boolean = true,
            val bookingFlowState: BookingFlow.State = BookingFlow.State.Idle,
            val classesRatingEnabled: Boolean = false,
            val notifyProfileHidden: Boolean = false,
            val showClassRemindersDialog: Boolean = false,
            val trainer: TrainerItem? = null
    )

    sealed class Event {
        /**
         * The only event with a payload. The remaining events are singleton objects, so they
         * compare by identity.
         */
        data class Booking(val event: BookingFlow.Event) : Event()
        object JoinStream : Event()
        object ChooseParticipants : Event()
        object HideTrainerDetails : Event()
        object OpenPrivacySettings : Event()
        object RefreshDetails : Event()
        object ShowTrainerDetails : Event()
        object HideClassReminderDialog : Event()
        object OpenClassReminderSettings : Event()
        object ChangeIsFavourite : Event()
    }
}
