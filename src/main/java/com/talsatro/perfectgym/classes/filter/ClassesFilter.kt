package com.talsatro.perfectgym.classes.filter

import com.talsatro.perfectgym.data.DbFavouritesSettings

/**
 * The classes filter: the clubs whose classes are listed, and the favourites the list is limited
 * to.
 */
interface ClassesFilter {

    data class State(
        val clubs: List<ClubItem> = emptyList(),
        val favourites: DbFavouritesSettings? = null
    )

    data class ClubItem(val id: Long, val name: String, val isSelected: Boolean)

    sealed class Event {
        data class ToggleClub(val clubId: Long) : Event()
        object SelectAllClubs : Event()
        data class ChangeFavourites(val settings: DbFavouritesSettings) : Event()
    }
}
