/*
 * Turns app inputs into a chain of repository fetches and database purges, then gathers their
 * outcomes into one output. These inputs are refresh requests, the user token, the remote
 * accounts, the selected club and the current time. Control runs as a cascade: a full refresh or a
 * membership clear triggers the login fetch, and login success triggers the no-membership fetch.
 * That result feeds selectedRemoteAccountAppModel, whose company id and account-change streams
 * drive the company, membership and dashboard fetches. Results leave as a loader stream, a
 * db-changes signal, a loading flag and app commands built from failures.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.appresult.DeleteFromDbResult
import com.talsatro.perfectgym.appresult.DeleteFromDbSuccess
import com.talsatro.perfectgym.appresult.FetchClassesSuccess
import com.talsatro.perfectgym.appresult.FetchDashboardSuccess
import com.talsatro.perfectgym.appresult.FetchDataFailure
import com.talsatro.perfectgym.appresult.FetchDataSuccess
import com.talsatro.perfectgym.appresult.FetchLoginDataSuccess
import com.talsatro.perfectgym.appresult.FetchNoMembershipDataSuccess
import com.talsatro.perfectgym.appresult.DeleteFromDbFailure
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.logAny
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler

import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant

/**
 * The database actions are passed as functions returning Completable, so each request builds a
 * fresh Completable when the operator below invokes it.
 */
fun dataAppModel(
    dataRepo: DataRepo,
    refreshDataRequestS: Observable<DataType>,
    clearUserDataRequestS: Observable<Unit>,
    clearMembershipDataRequestS: Observable<Unit>,
    userTokenS: Observable<Optional<String>>,
    dbClearUserData: () -> Completable,
    dbClearMembershipData: () -> Completable,
    dbClearDeletedData: () -> Completable,
    dbClearOutdatedClasses: (Instant) -> Completable,
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    currentTimeS: Observable<Instant>,
    selectedClubS: Observable<Optional<ClubDetails>>,
    changeFavouriteClassesS: Observable<Unit>,
    companiesForSelectedClubsS: Observable<List<Long>>,
    scheduler: Scheduler
): DataAppModelOutput {

    /**
     * input mapping
     */
    val userTokenStateS = userTokenS
        .distinctUntilChanged()
        .shareStatesForever()

    // switchMapSingle disposes a clear still in progress when a newer request arrives, so only the
    // latest clear emits. toSingleDefault(Unit) turns its completion into a single Unit event.
    val afterClearUserDataS = clearUserDataRequestS
        .switchMapSingle {
            dbClearUserData().toSingleDefault(Unit)
        }
        .logAny("data.afterClearUserDataS", level = LogLevel.VERBOSE)
        .shareEventsForever()

    // Same pattern as the user-data clear. Its completion also goes into loginDataTriggerS, so
    // clearing membership data is followed by a login data fetch.
    val afterClearMembershipDataS = clearMembershipDataRequestS
        .switchMapSingle {
            dbClearMembershipData().toSingleDefault(Unit)
        }.logAny("data.afterClearMembershipDataS", level = LogLevel.VERBOSE)
        .shareEventsForever()

    // Only DataType.All requests reach the login trigger. Classes and Dashboard requests are split
    // off further down with their own ofType filters.
    val refreshDataAllS = refreshDataRequestS
        .ofType(DataType.All::class.java)
        .shareEventsForever()

    // If the selected account keeps id 5 across two account lists, Optional(5) is emitted once,
    // because distinctUntilChanged compares the wrapped ids.
    val selectedRemoteAccountIdDistinctS = remoteAccountsS
        .selectedAccount()
        .map { (account) -> Optional(account?.id) }
        .distinctUntilChanged()

    val selectedRemoteAccountIdStateS = selectedRemoteAccountIdDistinctS
        .shareStatesForever()

    /**
     * login data fetching
     */
    val loginDataTriggerS = Observable
        .merge(afterClearMembershipDataS, refreshDataAllS)
        .map { }
        .shareEventsForever()

    // Receives the token and account id states plus loginDataTriggerS as its trigger. The returned
    // object exposes streamS, used for results and failures, and isLoadingS, used for
    // refreshInProgressS.
    val loginDataBlockingS = dataRepo.fetchLoginData(
        userTokenStateS,
        selectedRemoteAccountIdStateS,
        loginDataTriggerS
    )

    val loginDataBlockingStreamS = loginDataBlockingS
        .streamS
        .logAny("data.loginDataBlockingStreamS", level = LogLevel.VERBOSE)
        .shareEventsForever()

    // Mapping to Unit drops the success payload, so the no-membership fetch is handed only the
    // fact that login succeeded.
    val loginSuccessS = loginDataBlockingStreamS
        .ofType(FetchLoginDataSuccess::class.java)
        .map { }
        .shareEventsForever()

    /**
     * no membership data fetching
     */
    val noMembershipDataBlockingS = dataRepo.fetchNoMembershipData(
        userTokenStateS,
        loginSuccessS
    )

    // Keeps successes only. Failures of this fetch are taken from its raw streamS in failuresS.
    val noMembershipDataS = noMembershipDataBlockingS
        .streamS
        .ofType(FetchNoMembershipDataSuccess::class.java)
        .shareEventsForever()

    /**
     * selected remote account mapping
     */
    val (
        hasRemoteAccountSelectedS,
        selectedCompanyIdS,
        remoteAccountChangedS
    ) = selectedRemoteAccountAppModel(
        noMembershipDataS,
        remoteAccountsS
    )

    // A null club maps to Optional(null), so clearing the club still emits a value into
    // companyIdS.
    val selectedClubCompanyIdS = selectedClubS
        .map { (club) -> Optional(club?.companyId) }
        .shareStatesForever()

    /**
     * company data fetching triggered by changing selected remote account or selected club
     */
    val companyIdS = Observable
        .merge(selectedCompanyIdS, selectedClubCompanyIdS)
        .distinctUntilChanged()
        .shareStatesForever()

    // Also fires on remoteAccountChangedS. Switching accounts therefore triggers a company fetch
    // even when the company id is equal and companyIdS, being distinct, emits nothing.
    val fetchCompanyDataTriggerS = Observable.merge(remoteAccountChangedS, companyIdS)
        .map { }
        .shareEventsForever()

    // Failures from this fetch are not merged into failuresS. Only its FetchDataSuccess results
    // count toward afterDbChangesS.
    val companyDataBlockingS = dataRepo.fetchCompanyData(
        userTokenStateS,
        companyIdS,
        selectedRemoteAccountIdStateS,
        fetchCompanyDataTriggerS
    )

    /**
     * membership data fetching triggered by changing selected remote account
     */
    val membershipDataBlockingS = dataRepo.fetchMembershipData(
        userTokenStateS,
        selectedCompanyIdS,
        selectedRemoteAccountIdStateS,
        remoteAccountChangedS
    )

    // Raw results, successes and failures alike. Only FetchDataSuccess values count as db changes
    // further down.
    val membershipDataS = membershipDataBlockingS
        .streamS

    // flatMapSingle starts a purge for every membership result, failures included, and purges that
    // overlap run concurrently. onErrorReturn turns a purge error into DeleteFromDbFailure, so the
    // stream is not terminated and the error becomes a notification command.
    val clearDeletedDataS = membershipDataS
        .flatMapSingle {
            dbClearDeletedData()
                .toSingleDefault(DeleteFromDbSuccess as DeleteFromDbResult)
                .onErrorReturn { DeleteFromDbFailure(it) }
        }
        .logAny("data.clearDeletedDataS")
        .shareEventsForever()

    // Inverts the flag so it can gate noMembershipDataS through filterByOther below.
    val noRemoteAccountSelectedS = hasRemoteAccountSelectedS
        .map { !it }

    // No-membership successes pass here gated by noRemoteAccountSelectedS. These are then reported
    // among the data loader results.
    val noMembershipDataRefreshSuccessS = noMembershipDataS
        .filterByOther(noRemoteAccountSelectedS)
        .logAny("data.noMembershipDataRefreshSuccessS", level = LogLevel.VERBOSE)
        .shareEventsForever()

    /**
     * companyS mapping. company ids come from the selected remote account
     * or from the companies of the selected clubs
     */
    val companyIdsDistinctS = Observable.merge(
        selectedCompanyIdS
            .filterNotNull()
            .map { listOf(it) },
        companiesForSelectedClubsS
    )
        .distinctUntilChanged()
        .filter { it.isNotEmpty() }
        .shareStatesForever()

    /**
     * classes data fetching
     */
    val refreshDataClassesS = refreshDataRequestS
        .ofType(DataType.Classes::class.java)

    // A favourite-class change triggers a classes fetch just like an explicit Classes refresh
    // request.
    val classesTriggerS = Observable
        .merge(refreshDataClassesS, changeFavouriteClassesS)
        .map { }
        .shareEventsForever()

    // companyIdsDistinctS never emits an empty list, so the classes fetch is only handed non-empty
    // company id lists.
    val classesBlockingS = dataRepo.fetchClasses(
        userTokenStateS,
        companyIdsDistinctS,
        selectedRemoteAccountIdStateS,
        classesTriggerS
    )

    // Only successes continue. They drive the outdated-class purge and count as db changes.
    val classesSuccessS = classesBlockingS
        .streamS
        .ofType(FetchClassesSuccess::class.java)

    // Each classes success is paired with the latest value of currentTimeS, and that time is
    // passed to dbClearOutdatedClasses. Purge errors become DeleteFromDbFailure, the same as for
    // deleted data.
    val clearOutdatedClassesS = classesSuccessS
        .pairWithLatestFrom(currentTimeS)
        .flatMapSingle { (_, currentDateTime) ->
            dbClearOutdatedClasses(currentDateTime)
                .toSingleDefault(DeleteFromDbSuccess as DeleteFromDbResult)
                .onErrorReturn { DeleteFromDbFailure(it) }
        }
        .logAny("data.clearOutdatedClassesS")
        .shareEventsForever()

    /**
     * dashboard data fetching
     */
    val refreshDataDashboardS = refreshDataRequestS
        .ofType(DataType.Dashboard::class.java)

    // Fires on a Dashboard request, a no-membership success, and every emission of the company id
    // or account id state. The 100 ms delay runs on the injected scheduler, so a test scheduler
    // can advance it.
    val dashboardTriggerS = Observable.mergeArray(
        refreshDataDashboardS,
        noMembershipDataS,
        selectedCompanyIdS,
        selectedRemoteAccountIdStateS
    )
        .map { }
        .delay(100, TimeUnit.MILLISECONDS, scheduler)
        .shareEventsForever()

    // Dashboard failures are not part of failuresS. Its raw results go only to dataLoadersS, and
    // its successes go to afterDbChangesS.
    val dashboardBlockingS = dataRepo.fetchDashboardData(
        userTokenStateS,
        selectedCompanyIdS,
        selectedRemoteAccountIdStateS,
        dashboardTriggerS
    )

    // Successes only, used as one of the db-change sources.
    val dashboardSuccessS = dashboardBlockingS
        .streamS
        .ofType(FetchDashboardSuccess::class.java)

    /**
     * refresh in progress mapping
     */
    val refreshInProgressS = loginDataBlockingS
        .isLoadingS
        .startWith(false)
        .distinctUntilChanged()
        .logAny("data.refreshInProgressS", level = LogLevel.VERBOSE)
        .shareStatesForever()

    /**
     * after db changes
     */
    val afterDbChangesS = Observable.mergeArray(
        loginDataBlockingS.streamS.ofType(FetchDataSuccess::class.java),
        companyDataBlockingS.streamS.ofType(FetchDataSuccess::class.java),
        noMembershipDataS,
        membershipDataS.ofType(FetchDataSuccess::class.java),
        afterClearUserDataS,
        afterClearMembershipDataS,
        classesSuccessS,
        dashboardSuccessS
    )
        .map { }
        .startWith(Unit)
        .logAny("data.afterDbChangesS", level = LogLevel.VERBOSE)
        .shareStatesForever()

    /**
     * data loaders
     */
    val dataLoadersS = Observable.mergeArray(
        loginDataBlockingStreamS,
        membershipDataBlockingS.streamS,
        noMembershipDataBlockingS.streamS,
        classesBlockingS.streamS,
        dashboardBlockingS.streamS,
        noMembershipDataRefreshSuccessS,
        companyDataBlockingS.streamS
    ).shareEventsForever()

    /**
     * failures
     */
    val failuresS = Observable.mergeArray(
        loginDataBlockingStreamS
            .ofType(FetchDataFailure::class.java),
        noMembershipDataBlockingS
            .streamS
            .ofType(FetchDataFailure::class.java),
        membershipDataBlockingS
            .streamS
            .ofType(FetchDataFailure::class.java),
        clearDeletedDataS
            .ofType(DeleteFromDbFailure::class.java),
        clearOutdatedClassesS
            .ofType(DeleteFromDbFailure::class.java)
    )

    // The cast widens each command to AppCommand so the output exposes the base type.
    val failureCommandsS = failuresS
        .mapToNotifyAppCommandS()
        .cast(AppCommand::class.java)

    // loginInProgressS reflects only the login fetch loading state. Its startWith(false) gives
    // subscribers a value before any fetch runs.
    val dataAppOutput = DataAppOutput(
        loginInProgressS = refreshInProgressS,
        refreshDataResultS = dataLoadersS,
        dbChangesS = afterDbChangesS
    )

    // Bundles the data streams with the failure commands, which are kept in their own stream.
    return DataAppModelOutput(
        dataAppOutput = dataAppOutput,
        appCommandS = failureCommandsS
    )
}
