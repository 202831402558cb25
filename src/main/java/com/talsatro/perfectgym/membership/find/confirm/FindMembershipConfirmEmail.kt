package com.talsatro.perfectgym.membership.find.confirm

/**
 * A membership was found under an email: the user confirms it through the link sent there.
 */
interface FindMembershipConfirmEmail {

    sealed class Event {
        object OpenEmail : Event()
        object ResendLink : Event()
        object Continue : Event()
        object Skip : Event()
    }

    data class State(val email: String? = null, val isLoading: Boolean = false)
}
