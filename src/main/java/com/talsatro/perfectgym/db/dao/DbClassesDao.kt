/*
 * A Room DAO over the DbClasses table and the joined queries that build class list and class
 * detail rows. Deletion takes two steps: clear only flags every row isDeleted, the list and
 * upcoming queries skip flagged rows, and clearDeleted then removes them. insertAll replaces rows
 * on a key conflict. Date strings are compared through SQLite datetime(), so the filters test
 * moments rather than raw text.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.DbClasses
import com.talsatro.perfectgym.data.FullClassesDetails

import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Columns of FullClassesDetails. rating and ratingsCount take the club's summary and fall back to
 * the company-wide one only when the club value is null. isFavourite is 1 only for a favourite row
 * whose isDeleted is neither null nor 1; no row, or a deleted one, gives 0.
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
 * A smaller column set for ClassesDetails list rows: no ratings, descriptions, class type id or
 * trainer position, so it needs none of the rating summary joins.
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


/**
 * A class with its type, club and trainer, the user's live booking of it and the favourite row of
 * its type.
 */
private const val CLASSES_DETAILS_JOINS = """
     FROM DbClasses
     INNER JOIN DbClassesType ON DbClassesType.id = DbClasses.classesTypeId
     INNER JOIN DbClub ON DbClub.id = DbClasses.clubId
     LEFT JOIN DbTrainer ON DbTrainer.id = DbClasses.instructorId
     LEFT JOIN DbBooking ON DbBooking.classesId = DbClasses.id AND DbBooking.isDeleted = 0 AND DbBooking.isCanceled = 0
     LEFT JOIN DbFavouriteClassType ON DbFavouriteClassType.classTypeId = DbClasses.classesTypeId
"""

/**
 * The rating summaries of the class's type in its club and in its company (the row without a club).
 */
private const val RATING_SUMMARY_JOINS = """
     LEFT JOIN DbClassesTypesRatingSummary AS clubSummary ON clubSummary.classTypeId = DbClasses.classesTypeId
        AND clubSummary.clubId = DbClasses.clubId AND clubSummary.isDeleted = 0
     LEFT JOIN DbClassesTypesRatingSummary AS companySummary ON companySummary.classTypeId = DbClasses.classesTypeId
        AND companySummary.companyId = DbClasses.companyId AND companySummary.clubId IS NULL AND companySummary.isDeleted = 0
"""

@Dao
interface DbClassesDao {

    @Query("SELECT * FROM DbClasses")
    fun loadAll(): Maybe<List<DbClasses>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClasses>)

    /**
     * Marks rows rather than deleting them; they stay until clearDeleted.
     */
    @Query("UPDATE DbClasses SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClasses WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClasses")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * Deletes by moment. A row whose endDate, or a now that doesn't parse, gives a NULL datetime,
     * so that row is kept.
     */
    @Query("DELETE FROM DbClasses WHERE datetime(endDate) < datetime(:now)")
    fun clearOutdated(now: String)

    /**
     * The classes of the list: a null time or tag doesn't filter, and allClubs ignores clubIds.
     * Dates compare as moments.
     */
    @Query("SELECT $CLASSES_DETAILS_MINIMAL_COLUMNS $CLASSES_DETAILS_JOINS WHERE DbClasses.isDeleted = 0"
        + " AND (:startTime IS NULL OR datetime(DbClasses.startDate) >= datetime(:startTime))"
        + " AND (:endTime IS NULL OR datetime(DbClasses.startDate) < datetime(:endTime))"
        + " AND (:allClubs OR DbClasses.clubId IN (:clubIds))"
        + " AND (:tagId IS NULL OR DbClasses.classesTypeId IN"
        + " (SELECT classesTypeId FROM DbClassesTypeTag WHERE tagId = :tagId AND isDeleted = 0))"
        + " ORDER BY DbClasses.startDate")
    /**
     * startTime is inclusive and endTime exclusive, and both are tested on startDate, so a class
     * starting exactly at endTime is left out. With allClubs false, an empty clubIds matches no
     * class. The tag filter counts only non-deleted tag links.
     */
    fun loadDetails(
        startTime: String?, endTime: String?, allClubs: Boolean, clubIds: List<Long>, tagId: Long?
    ): Maybe<List<ClassesDetails>>

    /**
     * There is no isDeleted filter, so a flagged class is still found. With no row for id, Room's
     * Single fails with an error instead of emitting.
     */
    @Query("SELECT $CLASSES_DETAILS_COLUMNS $CLASSES_DETAILS_JOINS $RATING_SUMMARY_JOINS WHERE DbClasses.id = :id LIMIT 1")
    fun loadFullDetails(id: Long): Single<FullClassesDetails>

    /** The user's booked classes that haven't ended, of one company or (null) of all. */
    @Query("SELECT $CLASSES_DETAILS_COLUMNS $CLASSES_DETAILS_JOINS $RATING_SUMMARY_JOINS"
        + " WHERE DbClasses.isDeleted = 0 AND DbBooking.id IS NOT NULL AND datetime(DbClasses.endDate) >= datetime(:now)"
        + " AND (:companyId IS NULL OR DbClasses.companyId = :companyId) ORDER BY DbClasses.startDate")
    /**
     * A class still running at now counts, since only endDate is checked, and the join admits only
     * bookings that are neither canceled nor deleted.
     */
    fun loadUpcomingFullDetails(now: String, companyId: Long?): Maybe<List<FullClassesDetails>>
}
