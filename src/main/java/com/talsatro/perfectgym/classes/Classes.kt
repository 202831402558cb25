/*
 * Declares the state and event types for a classes screen: State is an immutable snapshot and
 * Event lists the inputs that can change it.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.classes.booking.BookingFlow
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.DbClassesTag
import org.threeten.bp.LocalDate

interface Classes {

    /**
     * Every field has a default, so State() gives an idle, empty starting screen with booking flow
     * Idle.
     */
    data class State(
        val isInProgress: Boolean = false,
        val currentTag: DbClassesTag? = null,
        val currentList: List<ClassesDetails> = listOf(),
        val today: LocalDate? = null,
        val hasFilters: Boolean = false,
        val bookingFlowState: BookingFlow.State = BookingFlow.State.Idle,
        val showClassRemindersDialog: Boolean = false
    )

    sealed class Event {
        data class ChooseDetails(val details: ClassesDetails) : Event()
        data class StartBooking(val classesId: Long) : Event()
        /**
         * bookingId may be null, which handlers must accept.
         */
        data class StartUnbooking(val classesId: Long, val bookingId: Long?) : Event()
        data class BookingAnswer(val confirm: Boolean) : Event()
        /**
         * The query may be null.
         */
        data class ChangeQuery(val query: String?) : Event()
        data class SelectDay(val date: LocalDate) : Event()
        /**
         * Events without a payload are singleton objects.
         */
        object ChooseClassesFilter : Event()
        object RefreshClasses : Event()
        object ReloadClassesFinished : Event()
        object RenderComplete : Event()
        object OpenClassReminderSettings : Event()
        object HideClassReminderDialog : Event()
    }
}
