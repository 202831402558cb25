/*
 * Factories for the pieces that fetchers combine. For each table, a DbTable wraps the DAO's load,
 * insert and clear calls, and bound references to its getAll, insert and deleteAll, or to an API
 * method, are handed out. Multi-company fetches run on each trigger: they query every company in
 * turn, save the rows, then read back all stored rows. The Function values at the end turn saved
 * data, bookings and errors into the result types that the fetch streams emit.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchAccountSettingsFailure
import com.talsatro.perfectgym.appresult.FetchAccountSettingsResult
import com.talsatro.perfectgym.appresult.FetchAccountSettingsSuccess
import com.talsatro.perfectgym.appresult.FetchBookingDataFailure
import com.talsatro.perfectgym.appresult.FetchBookingDataResult
import com.talsatro.perfectgym.appresult.FetchBookingDataSuccess
import com.talsatro.perfectgym.appresult.FetchClassBookingFailure
import com.talsatro.perfectgym.appresult.FetchClassBookingResult
import com.talsatro.perfectgym.appresult.FetchClassBookingSuccess
import com.talsatro.perfectgym.appresult.FetchClassesFailure
import com.talsatro.perfectgym.appresult.FetchClassesResult
import com.talsatro.perfectgym.appresult.FetchClassesSuccess
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClasses
import com.talsatro.perfectgym.data.DbClassesType
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.repo.CompaniesI
import com.talsatro.perfectgym.data.repo.CompaniesT
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.db.DbTable
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

/*
 * The pieces the fetchers of Classes.kt, Bookings.kt and AccountSettings.kt are built from: each
 * table's stored rows, API call, save and clear, and the mappings to results.
 */

private fun classesTags(db: PerfectGymDb) =
    DbTable(db, { classesTagDao().loadAll() }, { classesTagDao().insertAll(it) }, { classesTagDao().clear() })

/**
 * Each call builds a new DbTable around the same database, so Local, Save and Clear are references
 * to separate wrapper instances over one Room table.
 */
fun classesTagsLocal(db: PerfectGymDb) = classesTags(db)::getAll
/**
 * Bound reference to this api instance's method; the fetcher supplies its arguments.
 */
fun classesTagsRemote(api: PerfectGymApi) = api::getClassesTags
fun classesTagsSave(db: PerfectGymDb) = classesTags(db)::insert
fun classesTagsClear(db: PerfectGymDb) = classesTags(db)::deleteAll

/**
 * Same DbTable pattern as classesTags, over classesTypeTagDao.
 */
private fun classesTypesTags(db: PerfectGymDb) =
    DbTable(db, { classesTypeTagDao().loadAll() }, { classesTypeTagDao().insertAll(it) }, { classesTypeTagDao().clear() })

fun classesTypesTagsLocal(db: PerfectGymDb) = classesTypesTags(db)::getAll
fun classesTypesTagsRemote(api: PerfectGymApi) = api::getClassesTypeTags
fun classesTypesTagsSave(db: PerfectGymDb) = classesTypesTags(db)::insert
fun classesTypesTagsClear(db: PerfectGymDb) = classesTypesTags(db)::deleteAll

/**
 * Favourite classes get local, save and clear references here, but no API reference.
 */
private fun favouriteClasses(db: PerfectGymDb) =
    DbTable(db, { favouriteClassesDao().loadAll() }, { favouriteClassesDao().insertAll(it) }, { favouriteClassesDao().clear() })

fun favouriteClassesLocal(db: PerfectGymDb) = favouriteClasses(db)::getAll
fun favouriteClassesSave(db: PerfectGymDb) = favouriteClasses(db)::insert
fun favouriteClassesClear(db: PerfectGymDb) = favouriteClasses(db)::deleteAll

/**
 * Participants skip DbTable: each reference is bound to the DAO instance that
 * classesParticipantsDao() returns at call time.
 */
fun loadParticipants(db: PerfectGymDb) = db.classesParticipantsDao()::getAll
fun saveParticipants(db: PerfectGymDb) = db.classesParticipantsDao()::insert
fun clearParticipants(db: PerfectGymDb) = db.classesParticipantsDao()::deleteAll

/**
 * Per trigger: each company's rows asked whole from the API in turn with the latest token, saved
 * over the stored ones (the rows of other companies stay), then the stored rows.
 */
private fun <E : Any> CompaniesI.fetchEachCompany(
    apiGet: (token: String, companyId: Long, timestamp: Long) -> Single<List<E>>,
    table: DbTable<E>
): Observable<List<E>> =
    triggerS.mapToLatestFrom(companiesIdsS).withLatestOptionalValue(tokenS)
        .flatMapSingle { (ids, token) ->
            Observable.fromIterable(ids).concatMapSingle { apiGet(token, it, 0) }.reduce(emptyList<E>()) { all, rows -> all + rows }
        }
        .flatMapSingle { table.insert(it).andThen(table.getAll()) }

/**
 * The DbTable is built once per factory call and captured, so every CompaniesI passed to the
 * returned function shares it. For ids [1, 2], it calls getClasses(token, 1, 0), then (token, 2,
 * 0) once the first completes. It concatenates both lists, inserts them and emits everything
 * stored, including other companies' classes.
 */
fun multipleCompaniesClasses(db: PerfectGymDb, api: PerfectGymApi): (CompaniesI) -> Observable<List<DbClasses>> {
    val classes = DbTable(db, { classesDao().loadAll() }, { classesDao().insertAll(it) }, { classesDao().clear() })
    return { it.fetchEachCompany(api::getClasses, classes) }
}

/**
 * Same per-company flow as multipleCompaniesClasses, for class types, always asked for with
 * timestamp 0.
 */
fun classesTypes(db: PerfectGymDb, api: PerfectGymApi): (CompaniesI) -> Observable<List<DbClassesType>> {
    val types = DbTable(db, { classesTypeDao().loadAll() }, { classesTypeDao().insertAll(it) }, { classesTypeDao().clear() })
    return { it.fetchEachCompany(api::getClassesTypes, types) }
}

/** The classes of the trigger's one company. */
fun companyClasses(db: PerfectGymDb, api: PerfectGymApi): CompanyDataI.() -> Observable<List<DbClasses>> {
    val classes = multipleCompaniesClasses(db, api)
    // An absent company id becomes an empty list, so no API call is made; id 4 becomes [4]. Token,
    // remote account id and trigger pass through unchanged.
    return { classes(CompaniesT(companyIdS.map { listOfNotNull(it.value) }, tokenS, remoteAccountId, triggerS)) }
}

fun fetchClassesResultMapper() = Function<AllData, FetchClassesResult> { FetchClassesSuccess(it) }
/**
 * Throwable.message may be null; the throwable itself is kept alongside it.
 */
fun fetchClassesFailureMapper() = Function<Throwable, FetchClassesResult> { FetchClassesFailure(it.message, it) }

val toBookingDataResult = Function<AllData, FetchBookingDataResult> { FetchBookingDataSuccess(it) }
val toBookingDataFailure = Function<Throwable, FetchBookingDataResult> { FetchBookingDataFailure(it.message, it) }

val toAccountSettingsResult = Function<AllData, FetchAccountSettingsResult> { FetchAccountSettingsSuccess(it) }
val toAccountSettingsFailure = Function<Throwable, FetchAccountSettingsResult> { FetchAccountSettingsFailure(it.message, it) }

/** A booking on the reserve list is not a sign-up for the class itself. */
fun bookingMapper(classesId: Long) =
    Function<DbBooking, FetchClassBookingResult> { FetchClassBookingSuccess(classesId, it.id, !it.isStandby, it.isStandby) }

/**
 * The EmptyResponse body is ignored: success with both flags false means neither signed up nor on
 * the reserve list. bookingMapper instead derives the flags from isStandby, e.g. true gives
 * (false, true).
 */
fun unbookingMapper(classesId: Long, bookingId: Long) =
    Function<EmptyResponse, FetchClassBookingResult> { FetchClassBookingSuccess(classesId, bookingId, false, false) }

val bookingErrorMapper = Function<Throwable, FetchClassBookingResult> { FetchClassBookingFailure(it.message, it) }
/**
 * This is the same Function instance, so a failed unbooking yields the same
 * FetchClassBookingFailure type as a failed booking.
 */
val unbookingErrorMapper = bookingErrorMapper
