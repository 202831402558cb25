/*
 * Builds a login-time fetcher that loads four data sets for one remote account, saves them
 * together, and reports the outcome as a result value. Three sets come from the accounts,
 * accountNotificationsSettings and remoteAccounts helpers. The feature-settings set is assembled
 * here from the database load, save and clear functions plus the API call. A success is emitted
 * only after saveAll completes for the combined AllData.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.appresult.FetchLoginDataFailure
import com.talsatro.perfectgym.appresult.FetchLoginDataSuccess
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.db.saveAll
import io.reactivex.Observable

fun loginDataFetcher(api: PerfectGymApi, db: PerfectGymDb): (RemoteAccountI) -> Observable<FetchDataResult> {

    // An empty list is the default handed to fetch for feature settings.
    val featureSettingsSupplier = { params: RemoteAccountI ->
        params.fetch(
            db::loadFeatureSettings,
            api::getFeatureSettings,
            db::saveFeatureSettings,
            db::clearFeatureSettings,
            listOf<DbFeatureSetting>()
        )
    }

    // Zip pairs the n-th emission of each source, so an AllData is built only once all four have
    // emitted. It finishes when any source completes. onErrorReturn turns the first error into one
    // failure item and then ends the stream.
    return { params: RemoteAccountI ->
        Observable.zip(
            listOf(
                accounts(api, db)(params),
                accountNotificationsSettings(api, db)(params),
                featureSettingsSupplier(params),
                remoteAccounts(api, db)(params)
            )
        ) {
            // Indices follow the order of the zipped sources above
            AllData(
                accounts = it[0] as List<DbAccount>,
                accountNotificationsSettings = it[1] as List<DbAccountNotificationsSettings>,
                featureSettings = it[2] as List<DbFeatureSetting>,
                remoteAccounts = it[3] as List<DbRemoteAccount>
            )
        }
            .flatMapSingle { db.saveAll(it).toSingleDefault(it) }
            .map { FetchLoginDataSuccess(it) as FetchDataResult }
            .onErrorReturn { FetchLoginDataFailure(it.message, it) }
    }
}
