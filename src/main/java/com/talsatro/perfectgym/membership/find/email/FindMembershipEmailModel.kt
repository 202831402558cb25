/*
 * Builds the find-membership-by-email model. The state combines the chosen company's name, the
 * account's email and the discovery progress, and each Find event becomes a request to discover
 * remote accounts under its email. Because the three streams are joined with combineLatest, no
 * state is emitted until each of them has emitted at least once.
 */
package com.talsatro.perfectgym.membership.find.email

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Reads the chosen company, the user account and the discover-in-progress flag from the app model
 * output, and passes them on to the overload that takes plain streams.
 */
fun findMembershipEmailModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<FindMembershipEmail.Event>
): Pair<Observable<FindMembershipEmail.State>, Observable<AppEvent>> =
    findMembershipEmailModelImpl(
        appModelOutput.companies.chosenCompanyS,
        appModelOutput.account.userAccountS,
        appModelOutput.account.discoverRemoteAccountInProgressS,
        eventS
    )

/**
 * Looks for a membership in the chosen company under the email typed, the account's at first.
 */
fun findMembershipEmailModelImpl(
    companyS: Observable<Optional<DbCompany>>,
    userAccountS: Observable<Optional<DbAccount>>,
    isLoadingS: Observable<Boolean>,
    eventS: Observable<FindMembershipEmail.Event>
): Pair<Observable<FindMembershipEmail.State>, Observable<AppEvent>> =
    Observables.combineLatest(companyS, userAccountS, isLoadingS) { (company), (account), isLoading ->
        FindMembershipEmail.State(company?.name, account?.email, isLoading)
    } to eventS.map { event -> when (event) { is FindMembershipEmail.Event.Find -> AppEvent.User.Account.DiscoverRemoteAccount(event.email) } }
