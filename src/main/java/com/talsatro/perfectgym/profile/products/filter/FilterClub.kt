package com.talsatro.perfectgym.profile.products.filter

import com.talsatro.perfectgym.clubs.ClubItem

interface FilterClub {

    sealed class Event {
        data class ChooseClub(val clubId: Long) : Event()
        data class ToggleFavourite(val clubId: Long) : Event()
    }

    /**
     * The clubs of the products' company, as the clubs list shows them; isChosen once one was
     * picked, which closes the screen.
     */
    data class State(val clubs: List<ClubItem> = emptyList(), val isChosen: Boolean = false)
}
