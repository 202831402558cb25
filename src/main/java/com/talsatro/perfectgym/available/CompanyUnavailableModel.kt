/*
 * Builds the state and the outgoing events of the company-unavailable dialog. The first function
 * reduces the two company flags to one availability flag. The second turns that flag and the
 * selected account into the dialog state, and maps every event to a refresh of the remote
 * accounts.
 */
package com.talsatro.perfectgym.available

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.account.selectedAccount
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The company counts as available only when it is both active and visible. For example, active
 * true and visible false gives false, so the dialog is shown with the selected account's company
 * name.
 */
fun companyUnavailableModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<CompanyUnavailable.Event>
): Pair<Observable<CompanyUnavailable.State>, Observable<AppEvent>> =
    companyUnavailableModelImpl(
        appModelOutput.account.allRemoteAccountsS,
        Observables.combineLatest(
            appModelOutput.companyAvailable.isSelectedCompanyActive,
            appModelOutput.companyAvailable.isSelectedCompanyVisibleInUniversal
        ) { isActive, isVisible -> isActive && isVisible },
        eventS
    )

/**
 * Shown while the selected membership's company is unavailable; its answer leads to the
 * memberships, to pick another.
 */
fun companyUnavailableModelImpl(
    membershipsS: Observable<List<RemoteAccountDetails>>,
    isAvailableS: Observable<Boolean>,
    eventS: Observable<CompanyUnavailable.Event>
): Pair<Observable<CompanyUnavailable.State>, Observable<AppEvent>> =
    Observables.combineLatest(membershipsS.selectedAccount(), isAvailableS) { (account), isAvailable ->
        CompanyUnavailable.State(!isAvailable, account?.companyName)
    } to eventS.map { AppEvent.User.Account.RefreshRemoteAccounts }
