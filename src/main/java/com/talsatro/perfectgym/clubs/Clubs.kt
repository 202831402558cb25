package com.talsatro.perfectgym.clubs

interface Clubs {

    data class State(
        val clubs: List<ClubItem> = emptyList(),
        val isInProgress: Boolean = false
    )

    sealed class Event {
        data class ChooseDetails(val clubId: Long) : Event()
        data class ToggleFavourite(val clubId: Long) : Event()
        object Refresh : Event()
    }
}

/**
 * A club as the clubs list and the map show it; distance is null while the user's location is
 * unknown.
 */
data class ClubItem(
    val id: Long,
    val name: String,
    val address: String,
    val distance: String?,
    val isFavourite: Boolean,
    val latitude: Double,
    val longitude: Double
)
