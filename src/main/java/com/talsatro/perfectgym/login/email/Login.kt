/*
 * Events the email login screen emits and the state it renders: email, loading flag, error text
 * and whether the join-online popup shows.
 */
package com.talsatro.perfectgym.login.email

interface Login {

    sealed class Event {
        data class Next(val email: String) : Event()
        object LoginWithFacebook : Event()
        object JoinOnline : Event()
        object CancelJoinOnline : Event()
    }

    data class State(
        val email: String? = null,
        val isLoading: Boolean = false,
        val error: String? = null,
        val isJoinOnlinePopupVisible: Boolean = false
    )
}
