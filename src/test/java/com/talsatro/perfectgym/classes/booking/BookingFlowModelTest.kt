/*
 * Drives bookingFlowModel, a state machine for booking and unbooking a class. It is fed by relays
 * for flow events, the guest flag, booking in progress, the last booking result and the user's
 * bookings. Each test sends events in order, then checks the states on model.first and the app
 * events on model.second that ask the app to book, unbook or clear. The machine starts Idle, and
 * an answer either moves the flow on or returns it to Idle.
 */
package com.talsatro.perfectgym.classes.booking

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.appresult.FetchClassBookingResult
import com.talsatro.perfectgym.appresult.FetchClassBookingSuccess
import com.talsatro.perfectgym.classes.booking.BookingFlow.Event
import com.talsatro.perfectgym.classes.booking.BookingFlow.State
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Test

class BookingFlowModelTest {

    private val events = PublishRelay.create<Event>()
    private val isGuest = BehaviorRelay.createDefault(false)
    private val inProgress = BehaviorRelay.createDefault(false)
    private val lastResult = BehaviorRelay.createDefault(Optional<FetchClassBookingResult>(null))
    /**
     * The user's one booking: id 31, timestamp 0, for class 7.
     */
    private val bookings = BehaviorRelay.createDefault(listOf(DbBooking(31, 0, 7, false, false, false, null)))
    private val model = bookingFlowModel(events, isGuest, inProgress, lastResult, bookings)
    /**
     * Both streams are subscribed when the instance is built, so the initial Idle is recorded.
     */
    private val states = model.first.test()
    private val appEvents = model.second.test()

    /**
     * The class id is 7. Every test passes a null booking id, so unbooking has to find the booking
     * in the bookings relay.
     */
    private fun details(bookingId: Long?) = FullClassesDetails(
        7, "2030-01-01T10:00:00Z", "2030-01-01T11:00:00Z", 1, 10, 2, null, null, null, null, 1, null, null, "Club",
        "Yoga", null, null, 3, bookingId, true, null, null, false, null, null, false
    )

    /** Booking: confirm asks the app to book, the result shows once the booking is no longer in progress, closing clears it. */
    @Test
    fun bookingIsConfirmedSentAndSummarised() {
        val success = FetchClassBookingSuccess(7, 31, signedUp = true, signedUpOnReserveList = false)
        events.accept(Event.StartBooking(details(null)))
        events.accept(Event.Answer(true))
        // Trace: true gives InProgress. The result arrives while the booking is still in progress,
        // and the Summary appears only when in progress turns false. The last answer closes it,
        // back to Idle, and sends ClearBooking.
        inProgress.accept(true)
        lastResult.accept(Optional(success))
        inProgress.accept(false)
        events.accept(Event.Answer(true))

        states.assertValues(State.Idle, State.ConfirmBooking(details(null)), State.InProgress, State.Summary(success), State.Idle)
        appEvents.assertValues(AppEvent.User.Classes.Book(7), AppEvent.User.Classes.ClearBooking)
    }

    /** Unbooking a class whose details lack the booking id takes it from the user's bookings; cancel sends nothing. */
    @Test
    fun unbookingFindsTheBookingAndCancelSendsNothing() {
        events.accept(Event.StartUnbooking(details(null)))
        // Answering no to the first unbooking returns without sending anything. The second
        // unbooking is confirmed.
        events.accept(Event.Answer(false))
        events.accept(Event.StartUnbooking(details(null)))
        events.accept(Event.Answer(true))

        assertEquals(State.InProgress, states.values().last())
        // The booking id 31 comes from the bookings relay, and the class id 7 from the details.
        appEvents.assertValues(AppEvent.User.Classes.Unbook(31, 7))
    }

    /** A guest is told booking isn't possible and nothing is sent. */
    @Test
    fun guestCannotBook() {
        isGuest.accept(true)
        events.accept(Event.StartBooking(details(null)))
        events.accept(Event.Answer(true))

        // The guest answer only dismisses the notice; no Book is sent.
        states.assertValues(State.Idle, State.GuestNotAllowed, State.Idle)
        appEvents.assertNoValues()
    }
}
