/*
 * Events to open the mail app or resend the link, and the state shown after sending.
 */
package com.talsatro.perfectgym.login.resetPasswordSuccess

interface ResetPasswordSuccess {

    sealed class Event {
        object OpenEmailApp : Event()
        object ResendLink : Event()
    }

    data class State(val email: String? = null, val isLoading: Boolean = false)
}
