package com.talsatro.perfectgym.clubs.details

import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.TrainerItem

interface ClubDetailsUi {

    /**
     * The club's classes and trainers are those of the classes list, which shows the club's classes
     * once its details are opened. peopleInClub is null while who is in is unknown.
     */
    data class State(
        val details: ClubDetails? = null,
        val openingHoursToday: String = "",
        val peopleInClub: Long? = null,
        val classes: List<ClassesDetails> = emptyList(),
        val trainers: List<TrainerItem> = emptyList(),
        val isInProgress: Boolean = false,
        val isFavouriteInProgress: Boolean = false
    )

    sealed class Event {
        data class ChoosePhoto(val index: Int) : Event()
        data class ChooseClass(val classesId: Long) : Event()
        data class ChooseTrainer(val trainerId: Long) : Event()
        /** A club's web page, or the route to the club. */
        data class OpenUrl(val url: String) : Event()
        object ChooseOpeningHours : Event()
        object ToggleFavourite : Event()
        object Refresh : Event()
    }
}
