package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.FetchRemoteAccountsResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.UpdateUserAccountResult
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The user's account and memberships: the account, its remote accounts (all of them, and those
 * of companies available in this app), the selected one, contracts and charges, and the progress
 * and results of the account calls.
 */
data class AccountAppOutput(
    val userAccountS: Observable<Optional<DbAccount>>,
    val allRemoteAccountsS: Observable<List<RemoteAccountDetails>>,
    val activeRemoteAccountsS: Observable<List<RemoteAccountDetails>>,
    val selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    /**
     * Fires after the user picked another membership and the API accepted it.
     */
    val selectedRemoteAccountChangedS: Observable<Unit>,
    val remoteAccountContractsS: Observable<List<RemoteAccountContract>>,
    val selectedContractIdS: Observable<Long>,
    val contractChargeS: Observable<List<DbContractCharge>>,
    val updateAccountInProgressS: Observable<Boolean>,
    val updateAccountResultS: Observable<UpdateUserAccountResult>,
    val refreshRemoteAccountsInProgressS: Observable<Boolean>,
    val refreshRemoteAccountsResultS: Observable<FetchRemoteAccountsResult>,
    val selectRemoteAccountInProgressS: Observable<Boolean>,
    val discoverRemoteAccountInProgressS: Observable<Boolean>,
    /**
     * The email a membership was last looked up with.
     */
    val discoveredEmailS: Observable<String>,
    val dbChangeS: Observable<Unit>
)

/**
 * A guest is a user without a membership in any company available in this app.
 */
fun AccountAppOutput.isGuestS(): Observable<Boolean> = activeRemoteAccountsS.map { it.isEmpty() }

/**
 * The state of logging in: whether a call runs, the email being logged in with, and the last
 * failure of logging in and of resetting the password (empty once a new attempt starts).
 */
data class AuthAppOutput(
    val authInProgressS: Observable<Boolean>,
    val emailS: Observable<String>,
    val authFailureS: Observable<Optional<Failure>>,
    val resetPasswordFailureS: Observable<Optional<Failure>>,
    val isConfirmationLinkSentS: Observable<Boolean>
)

/**
 * Whether this is the universal app (every gym) rather than one gym's own.
 */
data class AppTypeAppOutput(val isUniversalS: Observable<Boolean>)

/**
 * The companies: all of them, those this app shows, and the one chosen to look for a membership in.
 */
data class CompaniesAppOutput(
    val allCompaniesS: Observable<List<DbCompany>>,
    val visibleCompaniesS: Observable<List<DbCompany>>,
    val chosenCompanyS: Observable<Optional<DbCompany>>
)

/**
 * Whether the company of the selected membership is active, and shown in the universal app.
 */
data class CompanyAvailableAppOutput(
    val isSelectedCompanyActive: Observable<Boolean>,
    val isSelectedCompanyVisibleInUniversal: Observable<Boolean>
)
