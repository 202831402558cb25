package com.talsatro.perfectgym.data

/**
 * A class as the classes list shows it: one row of the classes query joined with its type, club,
 * trainer, the user's booking and whether its type is a favourite.
 */
data class ClassesDetails(
    val id: Long,
    val name: String,
    val startDate: String,
    val endDate: String,
    val attendeesCount: Int,
    val attendeesLimit: Int?,
    val attendeesStandbyLimit: Int,
    val isStreamingAvailable: Boolean,
    val isFavourite: Boolean,
    val isReservationRequired: Boolean,
    val bookingId: Long?,
    val bookingIsStandby: Boolean?,
    val standbyPosition: Int?,
    val trainerName: String?,
    val trainerId: Long?,
    val trainerPhotoUrl: String?,
    val clubId: Long,
    val clubName: String,
    val clubZone: String?
)

/**
 * A class with everything its details screen shows: the list columns plus ratings, descriptions,
 * photos and the trainer's position.
 */
data class FullClassesDetails(
    val id: Long,
    val startDate: String,
    val endDate: String,
    val attendeesCount: Int,
    val attendeesLimit: Int?,
    val attendeesStandbyLimit: Int,
    val trainerPhotoUrl: String?,
    val trainerName: String?,
    val trainerPosition: String?,
    val trainerDescription: String?,
    val clubId: Long,
    val rating: Double?,
    val ratingsCount: Int?,
    val clubName: String,
    val name: String,
    val description: String?,
    val photoUrl: String?,
    val classTypeId: Long,
    val bookingId: Long?,
    val isReservationRequired: Boolean,
    val bookingIsStandby: Boolean?,
    val clubZone: String?,
    val isStreamingAvailable: Boolean,
    val standbyPosition: Int?,
    val trainerId: Long?,
    val isFavourite: Boolean
) {
    /**
     * Booked with a place in the class; a place on the reserve list doesn't count.
     */
    val isSignedUp: Boolean get() = bookingId != null && bookingIsStandby != true
}

/**
 * The trainer box of the class details screen.
 */
data class TrainerItem(
    val id: Long,
    val name: String,
    val photoUrl: String?,
    val position: String,
    val isFavourite: Boolean
)
