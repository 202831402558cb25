/*
 * Builds the confirm-email screen's state from the discovered email and the discovery progress,
 * and maps its four events to app events. The email starts as an empty Optional, so a state can
 * appear before any email is known, though isLoadingS must still emit once. withLatestFrom drops a
 * ResendLink that comes before emailS has emitted. Continue refreshes the remote accounts and Skip
 * goes to the home module.
 */
package com.talsatro.perfectgym.membership.find.confirm

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Email and loading come from the account discovery streams, not from auth.
 */
fun findMembershipConfirmEmailModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<FindMembershipConfirmEmail.Event>
): Pair<Observable<FindMembershipConfirmEmail.State>, Observable<AppEvent>> =
    findMembershipConfirmEmailModelImpl(appModelOutput.account.discoveredEmailS, appModelOutput.account.discoverRemoteAccountInProgressS, eventS)

/**
 * Once the email is confirmed the memberships are looked up again; resending looks for the
 * membership under the same email again, which sends a new link.
 */
fun findMembershipConfirmEmailModelImpl(
    emailS: Observable<String>,
    isLoadingS: Observable<Boolean>,
    eventS: Observable<FindMembershipConfirmEmail.Event>
): Pair<Observable<FindMembershipConfirmEmail.State>, Observable<AppEvent>> =
    Observables.combineLatest(emailS.map { Optional(it) }.startWith(Optional<String>(null)), isLoadingS) { (email), isLoading ->
        FindMembershipConfirmEmail.State(email, isLoading)
    } to Observable.mergeArray(
        eventS.ofType<FindMembershipConfirmEmail.Event.OpenEmail>().map { AppEvent.User.Auth.OpenEmailClient },
        eventS.ofType<FindMembershipConfirmEmail.Event.ResendLink>().withLatestFrom(emailS) { _, email -> AppEvent.User.Account.DiscoverRemoteAccount(email) },
        eventS.ofType<FindMembershipConfirmEmail.Event.Continue>().map { AppEvent.User.Account.RefreshRemoteAccounts },
        eventS.ofType<FindMembershipConfirmEmail.Event.Skip>().map { AppEvent.User.ChooseModule(Module.HOME) }
    )
