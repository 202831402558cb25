package com.talsatro.perfectgym.login.noPassword

/**
 * An account that has no password yet: a link to set one is sent to its email.
 */
interface NoPassword {

    sealed class Event {
        data class SendLink(val email: String) : Event()
        object LoginWithFacebook : Event()
    }

    data class State(val email: String? = null, val isLoading: Boolean = false, val error: String? = null)
}
