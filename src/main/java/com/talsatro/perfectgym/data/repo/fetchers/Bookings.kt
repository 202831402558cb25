/*
 * Provides a loader for booking data and the streams that book or cancel a class. bookingFetcher
 * zips bookings, classes and class participants into one result. bookClass and unbookClass turn
 * each trigger into one API call made with the latest id and a non-null token.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchBookingDataResult
import com.talsatro.perfectgym.appresult.FetchClassBookingResult
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClasses
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.repo.BookClassI
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.UnbookClassI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.withLatestFrom

fun bookingFetcher(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<FetchBookingDataResult> {
    // Built once per bookingFetcher call, like classes and bookings below, so every run of the
    // returned lambda reuses these loaders.
    val classesParticipants: RemoteAccountI.() -> Observable<List<DbClassesParticipant>> = {
        fetch(
            loadParticipants(db),
            api::getClassesParticipants,
            saveParticipants(db),
            clearParticipants(db),
            emptyList())
    }
    val classes = companyClasses(db, api)
    val bookings = bookings(api, db)
    // The casts depend on the list order: bookings, classes, then participants. Reordering the
    // list without the indices breaks them. An error from any source becomes one failure value and
    // ends the stream.
    return {
        Observable
            .zip(
                listOf(
                    bookings(this),
                    classes(this),
                    classesParticipants(this)
                ),
                Function { data: Array<out Any?> ->
                    @Suppress("UNCHECKED_CAST")
                    AllData(
                        bookings = data[0] as List<DbBooking>,
                        classes = data[1] as List<DbClasses>,
                        classesParticipants = data[2] as List<DbClassesParticipant>
                    )
                }
            )
            .map(toBookingDataResult)
            .onErrorReturn(toBookingDataFailure)
    }
}

/**
 * withLatestFrom drops triggers that come before any non-null token. switchMapSingle abandons an
 * in-flight booking when a newer trigger arrives. The inner onErrorReturn keeps a failed request
 * from ending the outer stream.
 */
fun bookClass(api: PerfectGymApi): BookClassI.() -> Observable<FetchClassBookingResult> =
    {
        triggerS.mapToLatestFrom(classIdS).withLatestFrom(tokenS.filterNotNull())
            .switchMapSingle { (classesId, token) ->
                api.bookClasses(token, classesId)
                    .map(bookingMapper(classesId))
                    .onErrorReturn(bookingErrorMapper)
            }
    }

/**
 * Same flow as bookClass, except the id is a pair. Its first value goes to the API and is passed
 * to the mapper after the second.
 */
fun unbookClass(api: PerfectGymApi): UnbookClassI.() -> Observable<FetchClassBookingResult> =
    {
        triggerS.mapToLatestFrom(unbookIdS).withLatestFrom(tokenS.filterNotNull())
            .switchMapSingle { (ids, token) ->
                api.unbookClasses(token, ids.first)
                    .map(unbookingMapper(ids.second, ids.first))
                    .onErrorReturn(unbookingErrorMapper)
            }
    }
