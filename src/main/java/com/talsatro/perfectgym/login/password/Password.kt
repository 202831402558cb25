/*
 * Events and state of the password screen: log in with the typed password, or forgot password.
 */
package com.talsatro.perfectgym.login.password

interface Password {

    sealed class Event {
        data class Login(val password: String) : Event()
        object ForgotPassword : Event()
    }

    data class State(val email: String? = null, val isLoading: Boolean = false, val error: String? = null)
}
