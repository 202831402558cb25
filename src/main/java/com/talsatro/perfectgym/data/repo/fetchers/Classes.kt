/*
 * Builds a reusable fetcher that collects all class-related data for a companies value in one
 * pass. Each of the ten sources is a function created once from the API and the database. Several
 * of them come from the shared fetch helper, which is given a local read, a remote call, a save, a
 * clear and an empty-list default. The returned lambda runs every source with the same companies
 * value and zips the lists into one AllData, then maps that into a FetchClassesResult.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchClassesResult
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClasses
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesRating
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.data.DbClassesType
import com.talsatro.perfectgym.data.DbClassesTypeTag
import com.talsatro.perfectgym.data.DbClassesTypesRatingSummary
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.repo.CompaniesI
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * Each call of the returned lambda runs all sources again, so one fetcher can serve repeated
 * fetches.
 */
fun classesFetcher(api: PerfectGymApi, db: PerfectGymDb): (CompaniesI) -> Observable<FetchClassesResult> {
    val bookings = bookings(api, db)
    val classesParticipants = classesParticipants(api, db)
    val classesRatings = classesRatings(api, db)
    val classesTypesRatingSummaries = classesTypesRatingSummaries(api, db)
    val classesVisits = classesVisits(api, db)
    val classesTypes = classesTypes(db, api)
    // This lambda has a TokenI receiver, yet it is invoked below with a CompaniesI argument, which
    // compiles only because CompaniesI is a TokenI. favouriteClasses relies on the same for
    // RemoteAccountI.
    val classesTags: TokenI.() -> Observable<List<DbClassesTag>> = {
        fetch(classesTagsLocal(db), classesTagsRemote(api), classesTagsSave(db), classesTagsClear(db), emptyList())
    }
    val classesTypesTags: TokenI.() -> Observable<List<DbClassesTypeTag>> = {
        fetch(
            classesTypesTagsLocal(db), classesTypesTagsRemote(api), classesTypesTagsSave(db), classesTypesTagsClear(db),
            emptyList()
        )
    }
    val multipleCompaniesClasses = multipleCompaniesClasses(db, api)

    // The remote step is passed as a bound reference to the API method rather than a helper built
    // from api.
    val favouriteClasses: RemoteAccountI.() -> Observable<List<DbFavouriteClassType>> = {
        fetch(
            favouriteClassesLocal(db), api::getFavouriteClassesTypes, favouriteClassesSave(db), favouriteClassesClear(db),
            emptyList()
        )
    }

    // Zip emits only once every source has emitted, so a source that completes without emitting
    // yields no result at all. An error from any source ends the chain, and onErrorReturn replaces
    // it with a failure result. The casts check only that each item is a List, so a mismatched
    // index fails later, when the elements are read.
    return { companies: CompaniesI ->
        // The array indexes follow the order of the zipped sources below
        Observable.zip(
            listOf(
                classesTags(companies),
                classesTypes(companies),
                classesTypesTags(companies),
                classesTypesRatingSummaries(companies),
                multipleCompaniesClasses(companies),
                bookings(companies),
                classesParticipants(companies),
                classesVisits(companies),
                classesRatings(companies),
                favouriteClasses(companies))
        ) { array ->
            AllData(
                classesTags = (array[0] as List<DbClassesTag>),
                classesTypes = (array[1] as List<DbClassesType>),
                classesTypesTags = (array[2] as List<DbClassesTypeTag>),
                classesTypesRatingSummaries = (array[3] as List<DbClassesTypesRatingSummary>),
                classes = (array[4] as List<DbClasses>),
                bookings = (array[5] as List<DbBooking>),
                classesParticipants = (array[6] as List<DbClassesParticipant>),
                classesVisits = (array[7] as List<DbClassesVisit>),
                classesRatings = (array[8] as List<DbClassesRating>),
                favouriteClasses = (array[9] as List<DbFavouriteClassType>)
            )
        }.map(fetchClassesResultMapper())
            .onErrorReturn(fetchClassesFailureMapper())
    }
}
