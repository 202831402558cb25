package com.talsatro.perfectgym.classes.booking

import com.talsatro.perfectgym.appresult.FetchClassBookingResult
import com.talsatro.perfectgym.classes.booking.BookingFlow.Event
import com.talsatro.perfectgym.classes.booking.BookingFlow.State
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Runs the booking flow: a start asks for confirmation (guests are only told they can't book), a
 * confirmation sends Book or Unbook, and the flow waits until the booking is no longer in
 * progress to show the result. Closing the result clears it in the app model.
 */
fun bookingFlowModel(
    eventS: Observable<Event>,
    isUserAGuestS: Observable<Boolean>,
    bookingInProgressS: Observable<Boolean>,
    lastBookingResultS: Observable<out Optional<FetchClassBookingResult?>>,
    bookingsS: Observable<List<DbBooking>>
): Pair<Observable<State>, Observable<AppEvent>> {
    val eventStepS = eventS.withLatestFrom(isUserAGuestS.startWith(false), bookingsS.startWith(emptyList<DbBooking>())) { event, isGuest, bookings ->
        { state: State -> state.next(event, isGuest, bookings) }
    }
    val resultStepS = Observables.combineLatest(lastBookingResultS, bookingInProgressS)
        .filter { (result, inProgress) -> result.value != null && !inProgress }
        .map { (result, _) ->
            { state: State -> (if (state == State.InProgress) State.Summary(result.value!!) else state) to null }
        }
    val transitionS = Observable.merge(eventStepS, resultStepS)
        .scan(State.Idle as State to null as AppEvent?) { (state, _), step -> step(state) }
        .shareStatesForever()
    // skip(1) drops the transition replayed to each subscriber, so no app event is sent twice
    return transitionS.map { it.first }.distinctUntilChanged() to
        transitionS.skip(1).map { it.second.optional }.filterNotNull().map { it }
}

private fun State.next(event: Event, isGuest: Boolean, bookings: List<DbBooking>): Pair<State, AppEvent?> = when (event) {
    is Event.StartBooking -> (if (isGuest) State.GuestNotAllowed else State.ConfirmBooking(event.details)) to null
    is Event.StartUnbooking -> (if (isGuest) State.GuestNotAllowed else State.ConfirmUnbooking(event.details)) to null
    is Event.Answer -> when {
        this == State.InProgress -> this to null
        this is State.Summary -> State.Idle to AppEvent.User.Classes.ClearBooking
        !event.confirm -> State.Idle to null
        this is State.ConfirmBooking -> State.InProgress to AppEvent.User.Classes.Book(details.id)
        this is State.ConfirmUnbooking -> details.bookingId(bookings)
            ?.let { State.InProgress to AppEvent.User.Classes.Unbook(it, details.id) } ?: (State.Idle to null)
        else -> State.Idle to null
    }
}

/**
 * The class's own booking id, or else the id of the user's booking of it.
 */
private fun FullClassesDetails.bookingId(bookings: List<DbBooking>) =
    bookingId ?: bookings.firstOrNull { it.classesId == id && !it.isCanceled && !it.isDeleted }?.id
