/*
 * Declares the find-by-email step's single event, which carries the typed email, and its state.
 */
package com.talsatro.perfectgym.membership.find.email

interface FindMembershipEmail {

    sealed class Event {
        data class Find(val email: String) : Event()
    }

    data class State(val companyName: String? = null, val email: String? = null, val isLoading: Boolean = false)
}
