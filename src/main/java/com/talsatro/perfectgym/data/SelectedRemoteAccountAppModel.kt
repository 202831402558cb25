package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.appresult.FetchNoMembershipDataSuccess
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable

/**
 * From the memberships: whether one is selected, the company of the selected one (whose data the
 * membership fetches load), and a signal to fetch the membership data again: when another
 * membership gets selected, and after each no-membership data fetch while one is selected.
 */
fun selectedRemoteAccountAppModel(
    noMembershipDataS: Observable<FetchNoMembershipDataSuccess>,
    remoteAccountsS: Observable<List<RemoteAccountDetails>>
): Triple<Observable<Boolean>, Observable<Optional<Long>>, Observable<Unit>> {
    val selectedS = remoteAccountsS.selectedAccount().distinctUntilChanged().shareStatesForever()
    val hasRemoteAccountSelectedS = selectedS.map { it.value != null }.distinctUntilChanged().shareStatesForever()
    val selectedCompanyIdS = selectedS.map { Optional(it.value?.companyId) }.distinctUntilChanged().shareStatesForever()
    val remoteAccountChangedS = Observable
        .merge(
            selectedS.map { Optional(it.value?.id) }.distinctUntilChanged().filterNotNull(),
            noMembershipDataS.mapToLatestFrom(selectedS).filterNotNull()
        )
        .map { }
        .shareEventsForever()
    return Triple(hasRemoteAccountSelectedS, selectedCompanyIdS, remoteAccountChangedS)
}
