/*
 * Builds the shared company streams and a command stream. Database loads feed the full list. That
 * list is filtered for display and searched for the chosen id. A load error becomes a Notify
 * command and does not end the streams.
 */
package com.talsatro.perfectgym.membership.find

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.CompaniesAppOutput
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

data class CompaniesAppModelOutput(val output: CompaniesAppOutput, val appCommandS: Observable<AppCommand>)

/**
 * The companies from the database, reloaded on each database change. This app shows the active
 * ones, in the universal app only those visible there. A company chosen to look for a membership
 * in is kept until another is chosen.
 */
fun companiesAppModel(
    chooseCompanyS: Observable<AppEvent.User.Account.ChooseMembershipCompany>,
    isUniversalS: Observable<Boolean>,
    dbChangeS: Observable<Unit>,
    dbLoadCompanies: () -> Single<List<DbCompany>>
): CompaniesAppModelOutput {
    /**
     * Errors from failed loads are pushed here and turned into Notify commands below.
     */
    val loadFailureS = PublishRelay.create<Throwable>()
    /**
     * startWith(Unit) loads once at the start, and switchMapSingle drops a pending load when a
     * newer change arrives. A failed load yields an empty list. distinctUntilChanged skips a list
     * equal to the previous one.
     */
    val allCompaniesS = dbChangeS
        .startWith(Unit)
        .switchMapSingle { dbLoadCompanies().doOnError(loadFailureS).onErrorReturnItem(emptyList()) }
        .distinctUntilChanged()
        .shareStatesForever()
    val visibleCompaniesS = Observables
        .combineLatest(allCompaniesS, isUniversalS) { companies, isUniversal ->
            companies.filter { it.isActive && (!isUniversal || it.isVisibleInUniversal) }
        }
        .shareStatesForever()
    /**
     * The chosen id is looked up again on each list change, so a company that leaves the full list
     * becomes an empty Optional. The stream starts empty until a company is chosen.
     */
    val chosenCompanyS = Observables
        .combineLatest(chooseCompanyS.map { it.companyId }, allCompaniesS) { id, companies -> Optional(companies.find { it.id == id }) }
        .startWith(Optional<DbCompany>(null))
        .shareStatesForever()
    /**
     * A null message becomes empty text.
     */
    val appCommandS = loadFailureS
        .map<AppCommand> { Notify(it.message.orEmpty(), it) }
        .shareEventsForever()
    return CompaniesAppModelOutput(CompaniesAppOutput(allCompaniesS, visibleCompaniesS, chosenCompanyS), appCommandS)
}
