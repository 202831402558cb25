/*
 * Events and state of the company search: type a query, choose a company by id, and the list
 * shown.
 */
package com.talsatro.perfectgym.membership.find.companies

import com.talsatro.perfectgym.data.DbCompany

interface FindMembershipCompanies {

    sealed class Event {
        data class Search(val query: String) : Event()
        data class Choose(val companyId: Long) : Event()
    }

    data class State(val companies: List<DbCompany> = emptyList())
}
