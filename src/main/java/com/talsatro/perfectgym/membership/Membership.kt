package com.talsatro.perfectgym.membership

import com.talsatro.perfectgym.data.RemoteAccountDetails

/**
 * After a login without a selected membership: the user confirms the account's email, then
 * picks the membership found, or looks for one under another email, or goes on as a guest.
 */
interface Membership {

    enum class Content { LOADING, CONFIRM_EMAIL, ONE_FOUND, MULTIPLE_FOUND, NOT_FOUND }

    sealed class Event {
        object Refresh : Event()
        data class Choose(val remoteAccountId: Long) : Event()
        object ResendLink : Event()
        object OpenEmail : Event()
        object EmailConfirmed : Event()
        object SkipConfirmation : Event()
        object TryDifferentEmail : Event()
        object DiscoverAsGuest : Event()
    }

    data class State(
        val content: Content = Content.LOADING,
        val email: String? = null,
        val memberships: List<RemoteAccountDetails> = emptyList(),
        val isLinkResent: Boolean = false,
        val isBusy: Boolean = false
    )
}
