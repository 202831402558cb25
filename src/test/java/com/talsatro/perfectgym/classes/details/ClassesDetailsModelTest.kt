/*
 * Checks the order between the booking summary and the reminder question in
 * classesDetailsModelImpl. The booking result here arrives during the handling of the Book event
 * itself. All inputs except the events relay and the last result subject are fixed. The
 * TestScheduler passed last lets the test move time by hand, so any step the model runs on it
 * happens only on advanceTimeBy.
 */
package com.talsatro.perfectgym.classes.details

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.appresult.FetchClassBookingResult
import com.talsatro.perfectgym.appresult.FetchClassBookingSuccess
import com.talsatro.perfectgym.classes.booking.BookingFlow
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class ClassesDetailsModelTest {

    /** The reminder question waits for the booking's summary to be closed, even when the booking succeeds at once. */
    @Test
    fun reminderQuestionFollowsTheClosedSummaryOfAFastBooking() {
        val details = FullClassesDetails(
            7, "2030-01-01T10:00:00Z", "2030-01-01T11:00:00Z", 1, 10, 2, null, null, null, null, 1, null, null, "Club",
            "Yoga", null, null, 3, null, true, null, null, false, null, null, false
        )
        val events = PublishRelay.create<ClassesDetails.Event>()
        // A BehaviorSubject that starts with no result. The subscription below pushes the success
        // into it.
        val lastResult = BehaviorSubject.createDefault(Optional<FetchClassBookingResult>(null))
        val scheduler = TestScheduler()
        val (stateS, appEventS) = classesDetailsModelImpl(
            events, Observable.just(false), Observable.just(Optional(details)), Observable.just(emptyList()),
            Observable.just(false), lastResult, Observable.just(emptyList()), Observable.just(false),
            Observable.just(AccountPrivacySettings(true)), Observable.just(emptyList()),
            Observable.just(DbClassReminderDialogSettings(true, 0)), Observable.just(emptySet()), scheduler
        )
        // The states are subscribed before any event, so every state is recorded.
        val states = stateS.test()
        // The API answers while the confirmation is still being handed on.
        appEventS.ofType(AppEvent.User.Classes.Book::class.java)
            .subscribe { lastResult.onNext(Optional(FetchClassBookingSuccess(7, 31, signedUp = true, signedUpOnReserveList = false))) }

        // StartBooking, then a yes answer. The answer sends Book, and its subscriber pushes the
        // success at once.
        events.accept(ClassesDetails.Event.Booking(BookingFlow.Event.StartBooking(details)))
        events.accept(ClassesDetails.Event.Booking(BookingFlow.Event.Answer(true)))
        // Advancing one second runs whatever the model scheduled on the test scheduler.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(false, states.values().last().showClassRemindersDialog)
        // The summary is showing, and the reminder question is still held back.
        assertEquals(BookingFlow.State.Summary::class, states.values().last().bookingFlowState::class)

        // Answering yes closes the summary.
        events.accept(ClassesDetails.Event.Booking(BookingFlow.Event.Answer(true)))
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        // Only once the summary is closed and time has moved on does the reminder question appear.
        assertEquals(true, states.values().last().showClassRemindersDialog)
    }
}
