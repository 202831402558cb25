/*
 * Defines the welcome screen's contract: the events the screen sends to its model, and the state
 * the model emits for rendering, which starts as loading with no url.
 */
package com.talsatro.perfectgym.welcome

interface Welcome {

    sealed class Event {
        object GetOnlineJoinUrl : Event()
        object ChooseLogin : Event()
        data class JoinOnline(val url: String) : Event()
    }

    data class State(
        var url: String? = null,
        var isOnlineJoinLoading: Boolean = true,
        var fadeOutSpinner: Boolean = false,
        var fadeInRegisterButton: Boolean = false
    )
}
