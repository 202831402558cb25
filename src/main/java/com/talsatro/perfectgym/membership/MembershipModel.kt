/*
 * Builds the membership screen's state from the account, membership, refresh and busy streams, and
 * maps its events to app events. The first overload merges the two in-progress flags into one busy
 * flag. The second picks one Content for each emission. SkipConfirmation only changes local state
 * and emits no app event.
 */
package com.talsatro.perfectgym.membership

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.membership.Membership.Content
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.combineLatest
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun membershipModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Membership.Event>): Pair<Observable<Membership.State>, Observable<AppEvent>> =
    membershipModelImpl(
        appModelOutput.account.userAccountS,
        appModelOutput.account.allRemoteAccountsS,
        appModelOutput.account.refreshRemoteAccountsInProgressS,
        Observables.combineLatest(appModelOutput.account.selectRemoteAccountInProgressS, appModelOutput.auth.authInProgressS) { a, b -> a || b },
        appModelOutput.auth.isConfirmationLinkSentS,
        eventS
    )

/**
 * What the membership screen shows: the email confirmation while the account's email isn't
 * confirmed (unless skipped), else the memberships found (once refreshed, none found).
 */
fun membershipModelImpl(
    userAccountS: Observable<Optional<DbAccount>>,
    membershipsS: Observable<List<RemoteAccountDetails>>,
    isRefreshingS: Observable<Boolean>,
    isBusyS: Observable<Boolean>,
    isLinkResentS: Observable<Boolean>,
    eventS: Observable<Membership.Event>
): Pair<Observable<Membership.State>, Observable<AppEvent>> {
    // Becomes true on the first SkipConfirmation and stays true. startWith(false) lets the combine
    // emit before any skip.
    val isConfirmationSkippedS = eventS.ofType<Membership.Event.SkipConfirmation>().map { true }.startWith(false)
    // combineLatest waits until every input has emitted once. isLinkResentS has no start value, so
    // no state appears until it emits.
    val stateS = Observables.combineLatest(
        combineLatest(userAccountS, membershipsS, isRefreshingS, isConfirmationSkippedS),
        isBusyS.startWith(false),
        isLinkResentS
    ) { (account, memberships, isRefreshing, isConfirmationSkipped), isBusy, isLinkResent ->
        val content = when {
            // The checks run in order. A null account gives null == false, which is false, so it
            // falls through to the membership checks.
            account.value?.isEmailConfirmed == false && !isConfirmationSkipped -> Content.CONFIRM_EMAIL
            // Memberships already found take priority over a refresh: one membership while
            // isRefreshing is true gives ONE_FOUND, not LOADING.
            memberships.size == 1 -> Content.ONE_FOUND
            memberships.size > 1 -> Content.MULTIPLE_FOUND
            // An empty list shows LOADING while refreshing and NOT_FOUND once the refresh ends.
            isRefreshing -> Content.LOADING
            else -> Content.NOT_FOUND
        }
        Membership.State(content, account.value?.email, memberships, isLinkResent, isBusy)
    }
    // listOfNotNull drops events whose appEvent() is null, so SkipConfirmation sends nothing.
    return stateS to eventS.concatMapIterable { listOfNotNull(it.appEvent()) }
}

private fun Membership.Event.appEvent(): AppEvent? = when (this) {
    Membership.Event.Refresh -> AppEvent.User.Account.RefreshRemoteAccounts
    is Membership.Event.Choose -> AppEvent.User.Account.SelectRemoteAccount(remoteAccountId)
    Membership.Event.ResendLink -> AppEvent.User.Auth.ResendEmailConfirmationLink
    Membership.Event.OpenEmail -> AppEvent.User.Auth.OpenEmailClient
    // This only asks for a full refresh; the content leaves CONFIRM_EMAIL once userAccountS
    // reports the email as confirmed.
    Membership.Event.EmailConfirmed -> AppEvent.User.Refresh(DataType.All)
    Membership.Event.SkipConfirmation -> null
    Membership.Event.TryDifferentEmail -> AppEvent.User.ChooseScreen(Screen.FIND_MEMBERSHIP_COMPANIES)
    Membership.Event.DiscoverAsGuest -> AppEvent.User.ChooseModule(Module.HOME)
}
