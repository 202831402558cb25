/*
 * Builds a membership fetcher. On every trigger emission, it reads the stored timestamps and pairs
 * them with the latest token and remote account id. It then requests membership data from the API,
 * saves it, and emits a success result. An error anywhere becomes a failure result carrying the
 * error's message.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.api.getMembershipData
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.FetchMembershipDataFailure
import com.talsatro.perfectgym.appresult.FetchMembershipDataSuccess
import com.talsatro.perfectgym.data.MembershipData
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.db.loadTimestamps
import com.talsatro.perfectgym.db.saveMembershipData
import com.talsatro.perfectgym.util.emptyIfNullToken
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

fun membershipFetcher(api: PerfectGymApi, db: PerfectGymDb): (CompanyDataI) -> Observable<FetchDataResult> {
    // withLatestFrom emits nothing until remoteAccountId has produced a value, so triggers
    // arriving earlier are dropped. flatMapSingle lets requests overlap, so results may come out
    // of trigger order. onErrorReturn ends the stream after its single failure item.
    return { params: CompanyDataI ->
        params.triggerS
            .flatMapSingle { db.loadTimestamps() }
            .withLatestOptionalValue(params.tokenS)
            .withLatestFrom(params.remoteAccountId) { (timestamps, token), remoteAccountId ->
                Triple(timestamps, token, remoteAccountId.value)
            }
            .flatMapSingle { (timestamps, token, remoteAccountId) ->
                api.getMembershipData(token, remoteAccountId, timestamps)
            }
            .emptyIfNullToken(params.tokenS, MembershipData())
            .flatMapSingle { db.saveMembershipData(it).toSingleDefault(FetchMembershipDataSuccess(it) as FetchDataResult) }
            .onErrorReturn { FetchMembershipDataFailure(it.message, it) }
    }
}
