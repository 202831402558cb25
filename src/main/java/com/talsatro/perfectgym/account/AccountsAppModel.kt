/*
 * Turns app events, the token and database changes into the account part of the app's output, the
 * commands to run, and three triggers for the data model. Four database loads share reloadS, which
 * fires once at start and again on each database change, and they report failures into one relay
 * that becomes notifications. Account events are paired with the current token and run as API
 * calls through callS. Their results are split by type into progress flags, output values,
 * commands and the returned triggers. The membership list is filtered by company state before the
 * selected membership is derived from it.
 */
package com.talsatro.perfectgym.account

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.AuthFailure
import com.talsatro.perfectgym.appresult.FetchRemoteAccountsFailure
import com.talsatro.perfectgym.appresult.FetchRemoteAccountsSuccess
import com.talsatro.perfectgym.appresult.UpdateUserAccountFailure
import com.talsatro.perfectgym.appresult.UpdateUserAccountResult
import com.talsatro.perfectgym.appresult.UpdateUserAccountSuccess
import com.talsatro.perfectgym.auth.callS
import com.talsatro.perfectgym.auth.isCallRunningS
import com.talsatro.perfectgym.data.AccountAppOutput
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.UpdateAccountResponse
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.pairWithPrevious
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import java.io.File

/**
 * The accounts output, the commands, and three signals for the data app model: refresh all data
 * (a token is there, at start or after a login, or the account was updated), clear the user's
 * data (logout) and clear the membership data (another membership was selected).
 */
data class AccountsAppModelOutput(
    val output: AccountAppOutput,
    val appCommandS: Observable<AppCommand>,
    val refreshAllDataS: Observable<Unit>,
    val clearUserDataS: Observable<Unit>,
    val clearMembershipDataS: Observable<Unit>
)

/**
 * The contract statuses the profile lists, in the order it lists them.
 */
private val contractStatuses = listOf("Current", "Future", "Pending", "Finished")

/**
 * The user's account and memberships from the database, reloaded on each database change, and the
 * account calls: updating the account and its photo, selecting a membership, looking for one in a
 * chosen company, and refreshing the memberships from the API.
 */
fun accountsAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    authRefreshS: Observable<Unit>,
    allCompaniesS: Observable<List<DbCompany>>,
    isUniversalS: Observable<Boolean>,
    apiUpdateAccount: (String, UpdateAccountParams) -> Single<UpdateAccountResponse>,
    apiUpdateAccountPhoto: (String, File) -> Single<UpdateAccountResponse>,
    apiSelectRemoteAccount: (String, Long) -> Single<EmptyResponse>,
    apiDiscoverRemoteAccount: (String, Long, String) -> Single<EmptyResponse>,
    dbLoadUserAccount: () -> Maybe<DbAccount>,
    dbLoadRemoteAccountsDetails: () -> Single<List<RemoteAccountDetails>>,
    dbLoadRemoteAccountContracts: (List<String>) -> Single<List<RemoteAccountContract>>,
    dbLoadContractCharges: () -> Single<List<DbContractCharge>>,
    dbChangeS: Observable<Unit>,
    scheduler: Scheduler
): AccountsAppModelOutput {

    /**
     * One relay serves all four loads below. Each failed load pushes its error here, and
     * appCommandS turns it into a Notify with the error's message, or an empty message when that
     * is null.
     */
    val loadFailureS = PublishRelay.create<Throwable>()
    /**
     * startWith makes every load run once on subscription. Without it, no account or membership
     * data would appear until the database first changed.
     */
    val reloadS = dbChangeS.startWith(Unit)

    /**
     * The load is a Maybe, so both "no stored account" and "failed load" end as Optional(null).
     * Only the failure also reaches loadFailureS.
     */
    val userAccountS = reloadS.reload(loadFailureS, Optional(null)) { dbLoadUserAccount().map { it.optional }.toSingle(Optional(null)) }
    /**
     * A failed load yields an empty list. Because reload drops repeats, an empty list that was
     * already showing is not emitted again.
     */
    val allRemoteAccountsS = reloadS.reload(loadFailureS, emptyList(), dbLoadRemoteAccountsDetails)
    /**
     * Only contracts in the four contractStatuses are requested, so a status missing from that
     * list never reaches remoteAccountContractsS.
     */
    val remoteAccountContractsS = reloadS.reload(loadFailureS, emptyList()) { dbLoadRemoteAccountContracts(contractStatuses) }
    /**
     * Reloads together with the other three on each database change; a failure shows as an empty
     * list plus a notification.
     */
    val contractChargeS = reloadS.reload(loadFailureS, emptyList(), dbLoadContractCharges)

    // A membership counts while its company is active (and, in the universal app, shown there),
    // or while its company isn't known yet.
    val activeRemoteAccountsS = Observables
        .combineLatest(allRemoteAccountsS, allCompaniesS, isUniversalS) { accounts, companies, isUniversal ->
            accounts.filter { account ->
                companies.find { it.id == account.companyId }?.let { it.isActive && (!isUniversal || it.isVisibleInUniversal) } ?: true
            }
        }
        .distinctUntilChanged()
        .shareStatesForever()
    /**
     * The selection is derived from the filtered list, so a membership dropped by the company
     * check is never handed to selectedAccount. distinctUntilChanged stops a reload that leaves
     * the selection unchanged from emitting it again.
     */
    val selectedRemoteAccountS = activeRemoteAccountsS.selectedAccount().distinctUntilChanged().shareStatesForever()

    /**
     * An event sent while no token is present is dropped by withToken, not held until a login.
     */
    val selectS = eventS.ofType<AppEvent.User.Account.SelectRemoteAccount>().withToken(tokenS)
    /**
     * The result stream mixes outcomes. An EmptyResponse is taken as success below, and
     * AuthFailure values become notifications in appCommandS.
     */
    val selectResultS = selectS.callS { (event, token) -> apiSelectRemoteAccount(token, event.remoteAccountId) }
    /**
     * A single success drives both selectedRemoteAccountChangedS in the output and the
     * clear-membership-data signal returned at the end.
     */
    val selectSuccessS = selectResultS.ofType<EmptyResponse>().map { }.shareEventsForever()

    /**
     * Kept as state so that a later discover request is sent with the most recently chosen
     * company.
     */
    val chosenCompanyIdS = eventS.ofType<AppEvent.User.Account.ChooseMembershipCompany>().map { it.companyId }.shareStatesForever()
    /**
     * Items come out as ((event, token), companyId), which is the shape the call below
     * destructures.
     */
    val discoverS = eventS.ofType<AppEvent.User.Account.DiscoverRemoteAccount>().withToken(tokenS).pairWithLatestFrom(chosenCompanyIdS)
    /**
     * On success the response is replaced by the email that was sent, so a String in
     * discoverResultS marks success.
     */
    val discoverResultS = discoverS.callS { (request, companyId) -> apiDiscoverRemoteAccount(request.second, companyId, request.first.email).map { request.first.email } }
    /**
     * Each discovered email is exposed in the output and, through appCommandS, followed by
     * navigation to the confirm-email screen.
     */
    val discoveredEmailS = discoverResultS.ofType<String>().shareStatesForever()

    /**
     * The account form and a picked photo both produce UpdateAccountResponse calls, so they share
     * one call stream, one progress flag and one result stream.
     */
    val updateS = Observable.merge(
        eventS.ofType<AppEvent.User.Account.UpdateAccount>().withToken(tokenS).map { (event, token) -> apiUpdateAccount(token, event.params) },
        eventS.ofType<AppEvent.System.PhotoPicked>().withToken(tokenS).map { (event, token) -> apiUpdateAccountPhoto(token, event.photo) }
    )
    /**
     * A failure becomes UpdateUserAccountFailure carrying the message and the throwable. A success
     * keeps only the response's accountId and, at the end, also triggers a full data refresh.
     */
    val updateResultS = updateS.callS({ UpdateUserAccountFailure(it.message, it) }) { call -> call.map { UpdateUserAccountSuccess(it.accountId) } }

    /**
     * The selected membership goes in as its id, or Optional(null) when none is selected. A
     * RefreshRemoteAccounts event, reduced to Unit, is the manual trigger.
     */
    val refreshRemoteAccounts = dataRepo.fetchRemoteAccounts(
        tokenS,
        selectedRemoteAccountS.map { Optional(it.value?.id) },
        eventS.ofType<AppEvent.User.Account.RefreshRemoteAccounts>().map { }
    )

    /**
     * Here dbChangeS fires only on a successful membership refresh, not on the database changes
     * that drive reloadS.
     */
    val output = AccountAppOutput(
        userAccountS = userAccountS,
        allRemoteAccountsS = allRemoteAccountsS,
        activeRemoteAccountsS = activeRemoteAccountsS,
        selectedRemoteAccountS = selectedRemoteAccountS,
        selectedRemoteAccountChangedS = selectSuccessS,
        remoteAccountContractsS = remoteAccountContractsS,
        selectedContractIdS = eventS.ofType<AppEvent.User.Account.Contract.ChooseContractDetails>().map { it.contractId }.shareStatesForever(),
        contractChargeS = contractChargeS,
        updateAccountInProgressS = updateResultS.isCallRunningS(),
        updateAccountResultS = updateResultS.ofType(),
        refreshRemoteAccountsInProgressS = refreshRemoteAccounts.isLoadingS,
        refreshRemoteAccountsResultS = refreshRemoteAccounts.streamS,
        selectRemoteAccountInProgressS = selectResultS.isCallRunningS(),
        discoverRemoteAccountInProgressS = discoverResultS.isCallRunningS(),
        discoveredEmailS = discoveredEmailS,
        dbChangeS = refreshRemoteAccounts.streamS.ofType<FetchRemoteAccountsSuccess>().map { }.shareEventsForever()
    )

    /**
     * Merges five command sources: load failures, auth failures from select and discover, update
     * failures, refresh failures, and one navigation per discovered email.
     */
    val appCommandS = Observable
        .mergeArray<AppCommand>(
            loadFailureS.map { Notify(it.message.orEmpty(), it) },
            Observable.merge(selectResultS, discoverResultS).ofType<AuthFailure>().mapToNotifyAppCommandS(),
            updateResultS.ofType<UpdateUserAccountFailure>().mapToNotifyAppCommandS(),
            refreshRemoteAccounts.streamS.ofType<FetchRemoteAccountsFailure>().mapToNotifyAppCommandS(),
            discoveredEmailS.map { Navigate(Screen.FIND_MEMBERSHIP_CONFIRM_EMAIL, true, false) }
        )
        .shareEventsForever()

    // A token coming (at start or with a login) or an updated account refreshes all data; a token
    // going away (logout) clears the user's data.
    val tokenPresenceS = tokenS.map { it.value != null }.pairWithPrevious(false)
    /**
     * Worked case, with the previous presence seeded as false: tokens absent, then present, then
     * absent give the pairs (false, false), (false, true) and (true, false). Only the last pair
     * clears user data, while the present token triggers a refresh. A token emitted again while
     * one is already present refreshes again, because nothing filters repeats.
     */
    return AccountsAppModelOutput(
        output,
        appCommandS,
        Observable.merge(tokenS.filter { it.value != null }.map { }, updateResultS.ofType<UpdateUserAccountSuccess>().map { }),
        tokenPresenceS.filter { (before, now) -> before && !now }.map { },
        selectSuccessS
    )
}

/**
 * Each item with the user's token, dropped while logged out.
 */
private fun <T> Observable<T>.withToken(tokenS: Observable<Optional<String>>): Observable<Pair<T, String>> =
    pairWithLatestFrom(tokenS).filter { it.second.value != null }.map { (item, token) -> item to token.value!! }

/**
 * Loads on each item; a failed load gives [empty] and is reported to [failureS].
 */
private fun <T : Any> Observable<Unit>.reload(failureS: Relay<Throwable>, empty: T, load: () -> Single<T>): Observable<T> =
    switchMapSingle { load().doOnError(failureS).onErrorReturnItem(empty) }
        .distinctUntilChanged()
        .shareStatesForever()
