package com.talsatro.perfectgym.clubs.details

import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.data.TrainerItem

interface ClubDetailsUi {

    /**
     * The club's trainers are those who lead its classes in the classes list; its class types come
     * with its details. peopleInClub is null while who is in is unknown.
     */
    data class State(
        val details: ClubDetails? = null,
        val openingHoursToday: String = "",
        val peopleInClub: Long? = null,
        val trainers: List<TrainerItem> = emptyList(),
        val isInProgress: Boolean = false,
        val isFavouriteInProgress: Boolean = false
    )

    sealed class Event {
        data class ChoosePhoto(val index: Int) : Event()
        /** A class type of the club, to list the club's classes of that type. */
        data class ChooseClassType(val tag: DbClassesTag) : Event()
        data class ChooseTrainer(val trainerId: Long) : Event()
        /** A club's web page, or the route to the club. */
        data class OpenUrl(val url: String) : Event()
        object ChooseOpeningHours : Event()
        object ToggleFavourite : Event()
        object Refresh : Event()
    }
}
