package com.talsatro.perfectgym.clubs.map

import com.talsatro.perfectgym.clubs.ClubItem

interface Map {

    /**
     * pickedClub is the club picked on the map, shown in the picker below it.
     */
    data class State(
        val clubs: List<ClubItem> = emptyList(),
        val pickedClub: ClubItem? = null,
        val isFiltered: Boolean = false
    )

    sealed class Event {
        data class PickClub(val clubId: Long) : Event()
        data class ChooseDetails(val clubId: Long) : Event()
        data class ToggleFavourite(val clubId: Long) : Event()
        object ChooseList : Event()
        object ChooseFilter : Event()
        /** Picks the club nearest to the user. */
        object ShowMyLocation : Event()
    }
}
