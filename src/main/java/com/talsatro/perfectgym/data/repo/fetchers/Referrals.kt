/*
 * Builds a function that, for one account, loads referrals, referral prizes and referral rules
 * through the shared fetch helper and merges them into one AllData. The result is a success
 * stream, or a failure result when anything errors.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchReferralsResult
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.DbReferral
import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.data.DbReferralsRule
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * The api and db are captured once, and each call of the returned function builds three fresh
 * fetch streams.
 */
fun referralsFetcher(api: PerfectGymApi, db: PerfectGymDb): (RemoteAccountI) -> Observable<FetchReferralsResult> {
    // Each fetcher hands fetch a db loader, an api getter, a db store, a db clear and an empty
    // list. This one takes a TokenI yet is given a RemoteAccountI, so RemoteAccountI must be a
    // TokenI.
    val fetchReferrals: (TokenI) -> Observable<List<DbReferral>> =
            { it.fetch(db::loadReferralsFromDb, api::getReferrals, db::storeReferrals, db::clearReferrals, listOf()) }
    val fetchReferralsRules: (RemoteAccountI) -> Observable<List<DbReferralsRule>> =
            { it.fetch(db::loadReferralsRulesFromDb, api::getReferralsRules, db::storeReferralsRules, db::clearReferralsRules, listOf()) }
    val fetchReferralsPrizes: (RemoteAccountI) -> Observable<List<DbReferralsPrize>> =
            { it.fetch(db::loadReferralsPrizesFromDb, api::getReferralsPrizes, db::storeReferralsPrizes, db::clearReferralsPrizes, listOf()) }
    // zip emits only when all three sources have each emitted, and turns any error, from a source
    // or a cast, into a Failure carrying the message and throwable.
    return { params ->
        Observable.zip(
                listOf(fetchReferrals(params), fetchReferralsPrizes(params), fetchReferralsRules(params)),
                Function<Array<Any?>, AllData> {
                    // Indices follow the list order, so 0 is referrals, 1 is prizes and 2 is
                    // rules. The generic casts are unchecked, so a swapped order would fail only
                    // on element use.
                    AllData(
                            referrals = it[0] as List<DbReferral>,
                            referralsPrizes = it[1] as List<DbReferralsPrize>,
                            referralsRules = it[2] as List<DbReferralsRule>)
                }).map<FetchReferralsResult> { FetchReferralsResult.Success(it) }
                .onErrorReturn { FetchReferralsResult.Failure(it.message, it) }
    }
}
