/*
 * Events and state of the reset-password screen: a single event sends the link to an email.
 */
package com.talsatro.perfectgym.login.resetPassword

interface ResetPassword {

    sealed class Event {
        data class Send(val email: String) : Event()
    }

    data class State(val email: String? = null, val isLoading: Boolean = false, val error: String? = null)
}
