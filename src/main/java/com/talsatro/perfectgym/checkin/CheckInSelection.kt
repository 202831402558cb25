package com.talsatro.perfectgym.checkin

import com.talsatro.perfectgym.data.DbClub

interface CheckInSelection {

    sealed class Event {
        data class ChooseClub(val clubId: Long) : Event()
    }

    /**
     * The clubs of the member's memberships, by name.
     */
    data class State(val clubs: List<DbClub>)
}
