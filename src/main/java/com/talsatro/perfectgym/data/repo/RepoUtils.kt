/*
 * Builds repository streams that turn each triggerS emission into an API call using the latest
 * token, plus a company or remote account id where needed. Each stream then passes the result
 * through emptyIfNullToken with a fallback item, writes it to the database and emits what the
 * database holds. In all four fetch variants the emitted value comes from dbLoadData, while
 * getFromApi skips storage. Steps are chained with flatMapSingle, so an error from any API or
 * database Single terminates the returned Observable.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.util.emptyIfNullToken
import com.talsatro.perfectgym.util.mapToLatestOptionalValue
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Company-scoped variant: after the second withLatestOptionalValue the pair holds (companyId,
 * token), so first is the company id and second the token. Unlike the clear-and-save variants, it
 * saves without clearing stored rows first.
 */
fun <T : Any, R : Any> CompanyDataI.fetch(
        dbLoadParams: (companyId: Long) -> Single<T>,
        apiGet: (token: String, companyId: Long, T) -> Single<R>,
        dbSaveData: (R) -> Completable,
        dbLoadData: () -> Single<R>,
        emptyItem: R): Observable<R> =
        triggerS
                .withLatestOptionalValue(companyIdS)
                .map { it.second }
                .withLatestOptionalValue(tokenS)
                .flatMapSingle {
                    // Request parameters are read from the database on every trigger, then passed
                    // to the API; for example, companyId 5 loads its params before apiGet(token,
                    // 5, params) runs.
                    dbLoadParams(it.first).flatMap { params ->
                        apiGet(it.second, it.first, params)
                    }
                }
                .emptyIfNullToken(tokenS, emptyItem)
                .flatMapSingle { dbSaveData(it).toSingleDefault(Unit) }
                .flatMapSingle { dbLoadData() }


/**
 * Per trigger: ask the API for the whole table (timestamp 0) with the latest token and remote
 * account id, flag the stored rows deleted and save the API's rows over them (one transaction, so
 * no load sees the table empty meanwhile), then emit the stored rows. Rows the API no longer sends
 * stay flagged until PerfectGymDb.clearDeletedData.
 */
fun <R : Any> RemoteAccountI.fetch(
        dbLoadData: () -> Single<R>,
        apiGet: (token: String, accountId: Long?, timestamp: Long) -> Single<R>,
        dbSaveData: (R) -> Completable,
        dbClearData: () -> Completable,
        emptyItem: R): Observable<R> =
        triggerS
                .withLatestOptionalValue(tokenS)
                .withLatestFrom(remoteAccountId) { t, r -> t.second to r.value }
                .flatMapSingle { (token, remoteAccountId) -> apiGet(token, remoteAccountId, 0) }
                .emptyIfNullToken(tokenS, emptyItem)
                .flatMapSingle { DI.providePerfectGymDb().transaction { dbClearData().andThen(dbSaveData(it)) }.toSingleDefault(Unit) }
                .flatMapSingle { dbLoadData() }


/**
 * Same clear-and-save flow as RemoteAccountI.fetch but with no account id: the destructured pair's
 * second element is the token. The timestamp is fixed at 0, and clearing and saving share one
 * transaction.
 */
fun <R : Any> TokenI.fetch(
        dbLoadData: () -> Single<R>,
        apiGet: (token: String, timestamp: Long) -> Single<R>,
        dbSaveData: (R) -> Completable,
        dbClearData: () -> Completable,
        emptyItem: R): Observable<R> =
        triggerS
                .withLatestOptionalValue(tokenS)
                .flatMapSingle { (_, token) -> apiGet(token, 0) }
                .emptyIfNullToken(tokenS, emptyItem)
                .flatMapSingle { DI.providePerfectGymDb().transaction { dbClearData().andThen(dbSaveData(it)) }.toSingleDefault(Unit) }
                .flatMapSingle { dbLoadData() }


/**
 * Saves the API result with no clear step, so stored rows remain unless dbSaveData overwrites
 * them; mapToLatestOptionalValue yields the token itself rather than a pair.
 */
fun <T : Any> TokenI.fetch(
        apiGet: (token: String) -> Single<T>,
        dbSaveData: (T) -> Completable,
        dbLoadData: () -> Single<T>,
        emptyItem: T): Observable<T> =
        triggerS
                .mapToLatestOptionalValue(tokenS)
                .flatMapSingle { token -> apiGet(token) }
                .emptyIfNullToken(tokenS, emptyItem)
                .flatMapSingle { dbSaveData(it).toSingleDefault(Unit) }
                .flatMapSingle { dbLoadData() }

/**
 * Emits the API result, or what emptyIfNullToken substitutes, directly, without writing to or
 * reading from the database.
 */
fun <T : Any> TokenI.getFromApi(
        apiGet: (token: String) -> Single<T>,
        emptyItem: T): Observable<T> =
        triggerS
                .withLatestOptionalValue(tokenS)
                .flatMapSingle { apiGet(it.second) }
                .emptyIfNullToken(tokenS, emptyItem)
