package com.talsatro.perfectgym.classes.booking

import com.talsatro.perfectgym.appresult.FetchClassBookingResult
import com.talsatro.perfectgym.data.FullClassesDetails

/**
 * Booking a place in a class or cancelling one: the user is asked to confirm, waits for the API,
 * then sees how it went.
 */
interface BookingFlow {

    sealed class State {
        object Idle : State()
        /** Guests can't book; they are told so. */
        object GuestNotAllowed : State()
        data class ConfirmBooking(val details: FullClassesDetails) : State()
        data class ConfirmUnbooking(val details: FullClassesDetails) : State()
        object InProgress : State()
        data class Summary(val result: FetchClassBookingResult) : State()
    }

    sealed class Event {
        data class StartBooking(val details: FullClassesDetails) : Event()
        data class StartUnbooking(val details: FullClassesDetails) : Event()
        /** The user's answer to the dialog: confirm is true for its confirm button. */
        data class Answer(val confirm: Boolean) : Event()
    }
}
