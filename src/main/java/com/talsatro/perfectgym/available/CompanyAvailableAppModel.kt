/*
 * Derives two flags about the company of the selected membership: whether it is active, and
 * whether the universal app may show it. It joins the company list with the selected remote
 * account. Both flags are computed again whenever either input emits.
 */
package com.talsatro.perfectgym.available

import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.CompanyAvailableAppOutput
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import org.threeten.bp.Instant

data class CompanyAvailableAppModelOutput(val output: CompanyAvailableAppOutput, val appCommandS: Observable<AppCommand>)

/**
 * Whether the company of the selected membership is active, and (in the universal app) shown
 * there. Without a selected membership, or before its company is known, it counts as available.
 */
fun companyAvailableAppModel(
    allCompaniesS: Observable<List<DbCompany>>,
    allRemoteAccountsS: Observable<List<RemoteAccountDetails>>,
    isUniversalS: Observable<Boolean>,
    dbLoadClubDetails: (Long, Instant, Instant) -> Maybe<ClubDetails>
): CompanyAvailableAppModelOutput {
    /**
     * The result is a list of zero or one company instead of a nullable value. When no account is
     * selected, or its companyId matches no company, the list is empty and `all` below gives true.
     */
    val selectedCompanyS = Observables.combineLatest(allCompaniesS, allRemoteAccountsS.selectedAccount()) { companies, (account) ->
        listOfNotNull(companies.find { it.id == account?.companyId })
    }
    /**
     * distinctUntilChanged holds back repeats of an equal flag when the company list is emitted
     * again.
     */
    val isActiveS = selectedCompanyS
        .map { companies -> companies.all { it.isActive } }
        .distinctUntilChanged()
        .shareStatesForever()
    /**
     * Outside the universal app this flag is always true. Inside it, the flag follows the
     * company's isVisibleInUniversal.
     */
    val isVisibleInUniversalS = Observables
        .combineLatest(selectedCompanyS, isUniversalS) { companies, isUniversal -> !isUniversal || companies.all { it.isVisibleInUniversal } }
        .distinctUntilChanged()
        .shareStatesForever()
    /**
     * No commands come from this model; never() emits nothing and never completes.
     */
    return CompanyAvailableAppModelOutput(CompanyAvailableAppOutput(isActiveS, isVisibleInUniversalS), Observable.never())
}
