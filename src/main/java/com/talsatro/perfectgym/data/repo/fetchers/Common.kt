/*
 * Defines twelve factory functions. Each one captures a PerfectGymApi and a PerfectGymDb and
 * returns a lambda with a receiver. When that lambda is invoked, it hands one entity type's DAO
 * calls and matching API method to the shared fetch helper and returns the resulting Observable
 * list. Running a factory only builds the lambda, so the api and the database are touched only
 * once that lambda is invoked on a receiver. The receiver type sets the context: five factories
 * take a TokenI, pushNotifications takes a CompanyDataI, and six take a RemoteAccountI. Each
 * invocation calls fetch again, so callers get a new Observable every time.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesRating
import com.talsatro.perfectgym.data.DbClassesTypesRatingSummary
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

// Each fetcher passes fetch(): a db reader, an api call, a db writer, a db cleaner and an empty default.
fun accounts(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<List<DbAccount>> = {
    fetch(
            { db.accountsDao().getAll() },
            api::getAccounts,
            { db.accountsDao().insert(it) },
            { db.accountsDao().deleteAll() },
            emptyList()
    )
}

/**
 * The api::getCompanies reference is bound to the api instance captured by this factory, so every
 * invocation of the returned lambda uses that same client.
 */
fun companies(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<List<DbCompany>> = {
    fetch(
            { db.companiesDao().getAll() },
            api::getCompanies,
            { db.companiesDao().insert(it) },
            { db.companiesDao().deleteAll() },
            emptyList()
    )
}

/**
 * Reading, inserting and clearing all go through accountNotificationsSettingsDao, so the cached
 * rows for this type are read, replaced and cleared through one DAO.
 */
fun accountNotificationsSettings(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<List<DbAccountNotificationsSettings>> = {
    fetch(
            { db.accountNotificationsSettingsDao().getAll() },
            api::getAccountNotificationsSettings,
            { db.accountNotificationsSettingsDao().insert(it) },
            { db.accountNotificationsSettingsDao().deleteAll() },
            emptyList()
    )
}

fun remoteAccounts(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<List<DbRemoteAccount>> = {
    fetch(
            { db.remoteAccountsDao().getAll() },
            api::getRemoteAccounts,
            { db.remoteAccountsDao().insert(it) },
            { db.remoteAccountsDao().deleteAll() },
            emptyList()
    )
}

/**
 * This is the only factory whose receiver is CompanyDataI, so fetch is called in a CompanyDataI
 * scope rather than a TokenI one.
 */
fun pushNotifications(api: PerfectGymApi, db: PerfectGymDb): CompanyDataI.() -> Observable<List<DbPushNotification>> = {
    fetch(
            { db.pushNotificationsDao().getAll() },
            api::getPushNotifications,
            { db.pushNotificationsDao().insert(it) },
            { db.pushNotificationsDao().deleteAll() },
            emptyList()
    )
}

fun classesTypesRatingSummaries(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<List<DbClassesTypesRatingSummary>> = {
    fetch(
            { db.classesTypesRatingSummariesDao().getAll() },
            api::getClassesTypesRatingSummaries,
            { db.classesTypesRatingSummariesDao().insert(it) },
            { db.classesTypesRatingSummariesDao().deleteAll() },
            emptyList()
    )
}

/**
 * This is the first of six factories scoped to RemoteAccountI. The DAO lambdas reach db only when
 * fetch invokes them, not when the factory runs.
 */
fun favouriteTrainers(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<List<DbFavouriteTrainer>> = {
    fetch(
            { db.favouriteTrainersDao().getAll() },
            api::getFavouriteTrainers,
            { db.favouriteTrainersDao().insert(it) },
            { db.favouriteTrainersDao().deleteAll() },
            emptyList()
    )
}

fun favouriteClubs(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<List<DbFavouriteClub>> = {
    fetch(
            { db.favouriteClubsDao().getAll() },
            api::getFavouriteClubs,
            { db.favouriteClubsDao().insert(it) },
            { db.favouriteClubsDao().deleteAll() },
            emptyList()
    )
}

/**
 * This follows the same order as its neighbours: reader, api call, writer, cleaner, default.
 * Swapping two of the DAO lambdas would change which step reads and which writes or clears.
 */
fun classesVisits(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<List<DbClassesVisit>> = {
    fetch(
            { db.classesVisitsDao().getAll() },
            api::getClassesVisits,
            { db.classesVisitsDao().insert(it) },
            { db.classesVisitsDao().deleteAll() },
            emptyList()
    )
}

fun bookings(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<List<DbBooking>> = {
    fetch(
            { db.bookingsDao().getAll() },
            api::getBookings,
            { db.bookingsDao().insert(it) },
            { db.bookingsDao().deleteAll() },
            emptyList()
    )
}

/**
 * Participants are cached and cleared through classesParticipantsDao alone, independently of
 * bookings and visits, which use their own DAOs.
 */
fun classesParticipants(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<List<DbClassesParticipant>> = {
    fetch(
            { db.classesParticipantsDao().getAll() },
            api::getClassesParticipants,
            { db.classesParticipantsDao().insert(it) },
            { db.classesParticipantsDao().deleteAll() },
            emptyList()
    )
}

/**
 * emptyList() takes its element type, DbClassesRating, by inference, and it is the value passed to
 * fetch as the default.
 */
fun classesRatings(api: PerfectGymApi, db: PerfectGymDb): RemoteAccountI.() -> Observable<List<DbClassesRating>> = {
    fetch(
            { db.classesRatingsDao().getAll() },
            api::getClassesRatings,
            { db.classesRatingsDao().insert(it) },
            { db.classesRatingsDao().deleteAll() },
            emptyList()
    )
}
