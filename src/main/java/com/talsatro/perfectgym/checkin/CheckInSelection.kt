package com.talsatro.perfectgym.checkin

import com.talsatro.perfectgym.clubs.ClubItem

interface CheckInSelection {

    sealed class Event {
        data class ChooseClub(val clubId: Long) : Event()
        data class ToggleFavourite(val clubId: Long) : Event()
    }

    /**
     * The clubs of the member's memberships, as the clubs list shows them.
     */
    data class State(val clubs: List<ClubItem>)
}
