package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClasses

import io.reactivex.Maybe

/**
 * Bare startDate and endDate resolve only while a single joined table has those columns. Ratings
 * prefer the club summary and fall back to the company summary when the club value is null.
 * isFavourite is 1 only when a favourite row exists and its isDeleted isn't 1.
 */
private const val CLASSES_DETAILS_COLUMNS = """ 
     DbClasses.id,
     startDate,
     endDate,
     DbClasses.attendeesCount,
     DbClasses.attendeesLimit,
     DbClasses.attendeesStandbyLimit,
     DbTrainer.photoUrl as trainerPhotoUrl,
     DbTrainer.displayName as trainerName,
     DbTrainer.position as trainerPosition,
     DbTrainer.description as trainerDescription,
     DbClub.id as clubId,
     CASE 
        WHEN clubSummary.rating IS NULL THEN companySummary.rating
        ELSE clubSummary.rating
     END as rating,
     CASE
        WHEN clubSummary.ratingsCount IS NULL THEN companySummary.ratingsCount
        ELSE clubSummary.ratingsCount
     END as ratingsCount,
     DbClub.name as clubName,
     DbClassesType.name,
     DbClassesType.description,
     DbClassesType.photoUrl,
     DbClassesType.id as classTypeId,
     DbBooking.id as bookingId,
     DbClasses.isReservationRequired as isReservationRequired,
     DbBooking.isStandby as bookingIsStandby,
     DbClasses.clubZone,
     DbClasses.isStreamingAvailable,
     DbBooking.standbyPosition,
     DbTrainer.id as trainerId,
     CASE
        WHEN DbFavouriteClassType.isDeleted IS NULL THEN 0 
        WHEN DbFavouriteClassType.isDeleted IS 1 THEN 0
        ELSE 1
     END as isFavourite
"""

/**
 * Lighter column set that leaves out ratings, descriptions, photos and trainer position. The
 * isFavourite rule is the same as the full set.
 */
private const val CLASSES_DETAILS_MINIMAL_COLUMNS = """ 
     DbClasses.id,
     DbClassesType.name,
     DbClasses.startDate,
     DbClasses.endDate,
     DbClasses.attendeesCount,
     DbClasses.attendeesLimit,
     DbClasses.attendeesStandbyLimit,
     DbClasses.isStreamingAvailable,
     CASE
        WHEN DbFavouriteClassType.isDeleted IS NULL THEN 0 
        WHEN DbFavouriteClassType.isDeleted IS 1 THEN 0
        ELSE 1
     END as isFavourite,
     DbClasses.isReservationRequired,
     DbBooking.id as bookingId,
     DbBooking.isStandby as bookingIsStandby,
     DbBooking.standbyPosition,
     DbTrainer.displayName as trainerName,
     DbTrainer.id as trainerId,
     DbTrainer.photoUrl as trainerPhotoUrl,
     DbClub.id as clubId,
     DbClub.name as clubName,
     DbClasses.clubZone
"""

@Dao
interface DbClassesDao {

    @Query("SELECT * FROM DbClasses")
    fun loadAll(): Maybe<List<DbClasses>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClasses>)

    @Query("UPDATE DbClasses SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClasses WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClasses")
    fun loadMaxTimestamp(): Maybe<Long>

    @Query("DELETE FROM DbClasses WHERE datetime(endDate) < datetime(:now)")
    fun clearOutdated(now: String)
}
