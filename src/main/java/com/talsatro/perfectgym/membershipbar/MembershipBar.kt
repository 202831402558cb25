package com.talsatro.perfectgym.membershipbar

interface MembershipBar {

    sealed class Event {
        object FindMembership : Event()
    }

    /**
     * The bar shows only to a member without a membership.
     */
    data class State(val isVisible: Boolean)
}
