/*
 * Builds the three booking-link features (personal training, facility booking, family booking)
 * from one shared pipeline. Each public function picks its own event type out of the app's event
 * stream with ofType and hands bookingLinkAppModel a function that calls its endpoint with the
 * app's callback URL and keeps only the returned link. bookingLinkAppModel turns requests into
 * OpenBrowser or Notify commands and derives a busy flag from the requests and those commands. The
 * commands go to the app's command stream, and the busy flag goes to the screen.
 */
package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.BuildConfig
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.FacilityBookingLinkResponse
import com.talsatro.perfectgym.data.FamilyBookingLinkResponse
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.PersonalTrainingLinkResponse
import com.talsatro.perfectgym.entitiesendpoint.GenerateFacilityBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GenerateFamilyBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.GeneratePersonalTrainingLinkParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.mapToLatestOptionalValue
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

/**
 * Where the booking pages send the member back to when done: the app's own scheme.
 */
private const val BOOKING_CALLBACK_URL = BuildConfig.SCHEME + "://home"

/**
 * Whether the link of a booking page is being made.
 */
data class BookingLinkAppOutput(val isBusyS: Observable<Boolean>)

/**
 * Pairs the busy flag for the view with the commands the app has to carry out.
 */
data class BookingLinkAppModelOutput(val output: BookingLinkAppOutput, val commandS: Observable<AppCommand>)

fun personalTrainingsAppModel(
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    apiGeneratePersonalTrainingLink: (String, GeneratePersonalTrainingLinkParams) -> Single<PersonalTrainingLinkResponse>
) = bookingLinkAppModel(eventS.ofType<AppEvent.User.Classes.BookPersonalTraining>(), tokenS) { token ->
    apiGeneratePersonalTrainingLink(token, GeneratePersonalTrainingLinkParams(BOOKING_CALLBACK_URL)).map { it.link }
}

fun facilityBookingAppModel(
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    apiGenerateFacilityBookingLink: (String, GenerateFacilityBookingLinkParams) -> Single<FacilityBookingLinkResponse>
) = bookingLinkAppModel(eventS.ofType<AppEvent.User.Classes.ChooseFacilityBooking>(), tokenS) { token ->
    apiGenerateFacilityBookingLink(token, GenerateFacilityBookingLinkParams(BOOKING_CALLBACK_URL)).map { it.link }
}

fun familyBookingAppModel(
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    apiGenerateFamilyBookingLink: (String, GenerateFamilyBookingLinkParams) -> Single<FamilyBookingLinkResponse>
) = bookingLinkAppModel(eventS.ofType<AppEvent.User.Classes.BookFamilyMember>(), tokenS) { token ->
    apiGenerateFamilyBookingLink(token, GenerateFamilyBookingLinkParams(BOOKING_CALLBACK_URL)).map { it.link }
}

/**
 * Each request of a logged-in member asks the API for the page's link and opens it in the
 * browser; a failure is told instead. A new request drops the answer of the one before.
 */
private fun bookingLinkAppModel(
    requestS: Observable<out AppEvent>,
    tokenS: Observable<Optional<String>>,
    apiGenerateLink: (String) -> Single<String>
): BookingLinkAppModelOutput {
    // The API error is caught inside switchMapSingle, so a failed call becomes a Notify with its
    // message, or an empty text when there is none, and the stream keeps serving later requests.
    val commandS = requestS.mapToLatestOptionalValue(tokenS)
        .switchMapSingle { token ->
            apiGenerateLink(token)
                .map<AppCommand>(::OpenBrowser)
                .onErrorReturn { Notify(it.message ?: "", it) }
        }
        .shareEventsForever()
    // Busy turns true on a request and false on the next command; because switchMapSingle drops a
    // replaced call, two quick requests give one command, which still ends the busy state.
    val isBusyS = Observable.merge(requestS.map { true }, commandS.map { false })
        .startWith(false)
        .distinctUntilChanged()
        .shareStatesForever()
    return BookingLinkAppModelOutput(BookingLinkAppOutput(isBusyS), commandS)
}
