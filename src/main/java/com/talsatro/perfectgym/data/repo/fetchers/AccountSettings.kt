/*
 * Builds, for a token scope, one observable that loads account records, notification settings and
 * privacy settings in parallel and combines them into a single account-settings result. The
 * returned lambda runs with a TokenI receiver and passes it to each loader, so all three requests
 * use the same token scope.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchAccountSettingsResult
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.getFromApi
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * zip emits only after every source has emitted, pairing them in order, so the list order fixes
 * the indices cast below. onErrorReturn turns an error from any source into one failure value and
 * then ends the stream.
 */
fun accountSettingsFetcher(
    api: PerfectGymApi,
    db: PerfectGymDb
): TokenI.() -> Observable<FetchAccountSettingsResult> =
    {
        Observable
            .zip(
                listOf(
                    accounts(api, db)(this),
                    accountNotificationsSettings(api, db)(this),
                    accountPrivacySettings(api)(this)
                ),
                Function { data: Array<out Any?> ->
                    @Suppress("UNCHECKED_CAST")
                    AllData(
                        accounts = data[0] as List<DbAccount>,
                        accountNotificationsSettings = data[1] as List<DbAccountNotificationsSettings>,
                        accountPrivacySettings = data[2] as List<AccountPrivacySettings>
                    )
                }
            )
            .map(toAccountSettingsResult)
            .onErrorReturn(toAccountSettingsFailure)
    }

private fun accountPrivacySettings(api: PerfectGymApi): TokenI.() -> Observable<List<AccountPrivacySettings>> =
    {
        getFromApi(api::getAccountPrivacySettings, emptyList())
    }
