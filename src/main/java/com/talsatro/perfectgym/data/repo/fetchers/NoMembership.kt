/*
 * Builds a fetcher for no-membership data. Each trigger loads the stored timestamps, pairs them
 * with the latest token, requests the data from the API, saves it, and emits a success result.
 * Unlike the membership fetcher, no remote account id is involved.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.api.getNoMembershipData
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.FetchNoMembershipDataFailure
import com.talsatro.perfectgym.appresult.FetchNoMembershipDataSuccess
import com.talsatro.perfectgym.data.NoMembershipData
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.db.loadTimestamps
import com.talsatro.perfectgym.db.saveNoMembershipData
import com.talsatro.perfectgym.util.emptyIfNullToken
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Observable

fun noMembershipFetcher(api: PerfectGymApi, db: PerfectGymDb): (TokenI) -> Observable<FetchDataResult> {
    // An error at any step becomes one FetchNoMembershipDataFailure holding the throwable itself
    // rather than its message. After that the stream completes, so later triggers are ignored.
    return { params: TokenI ->
        params.triggerS
            .flatMapSingle { db.loadTimestamps() }
            .withLatestOptionalValue(params.tokenS)
            .flatMapSingle { (timestamps, token) -> api.getNoMembershipData(token, timestamps) }
            .emptyIfNullToken(params.tokenS, NoMembershipData())
            .flatMapSingle { db.saveNoMembershipData(it).toSingleDefault(FetchNoMembershipDataSuccess(it) as FetchDataResult) }
            .onErrorReturn { FetchNoMembershipDataFailure(it) }
    }
}
