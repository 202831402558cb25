/*
 * Filters the companies by the search query and emits a choose-membership-company event when one
 * is picked.
 */
package com.talsatro.perfectgym.membership.find.companies

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbCompany
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Reads visibleCompaniesS, so only companies that pass the active and universal filters can be
 * found.
 */
fun findMembershipCompaniesModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<FindMembershipCompanies.Event>
): Pair<Observable<FindMembershipCompanies.State>, Observable<AppEvent>> =
    findMembershipCompaniesModelImpl(appModelOutput.companies.visibleCompaniesS, eventS)

/**
 * The companies to look for a membership in, those whose name holds the query, by name.
 */
fun findMembershipCompaniesModelImpl(
    companiesS: Observable<List<DbCompany>>,
    eventS: Observable<FindMembershipCompanies.Event>
): Pair<Observable<FindMembershipCompanies.State>, Observable<AppEvent>> {
    // The query is trimmed, so "  Gym " is searched as "Gym". startWith lets the list appear
    // before the user types.
    val queryS = eventS.ofType<FindMembershipCompanies.Event.Search>().map { it.query.trim() }.startWith("")
    // Matching ignores case, but sortedBy orders names by plain String order, which is
    // case-sensitive.
    val stateS = Observables.combineLatest(companiesS, queryS) { companies, query ->
        FindMembershipCompanies.State(companies.filter { it.name.contains(query, ignoreCase = true) }.sortedBy { it.name })
    }
    return stateS to eventS.ofType<FindMembershipCompanies.Event.Choose>().map { AppEvent.User.Account.ChooseMembershipCompany(it.companyId) }
}
