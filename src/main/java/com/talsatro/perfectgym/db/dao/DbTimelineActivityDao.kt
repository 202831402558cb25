/*
 * Room queries over DbTimelineActivity: the soft-delete refresh and reads that return activities
 * with their stats, either filtered by type or picked by id.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talsatro.perfectgym.data.DbTimelineActivity
import com.talsatro.perfectgym.data.TimelineActivityWithStats

import io.reactivex.Maybe

@Dao
interface DbTimelineActivityDao {

    @Query("SELECT * FROM DbTimelineActivity")
    fun loadAll(): Maybe<List<DbTimelineActivity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbTimelineActivity>)

    @Query("UPDATE DbTimelineActivity SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbTimelineActivity WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * Includes flagged rows; when there are no rows the Maybe completes.
     */
    @Query("SELECT MAX(timestamp) FROM DbTimelineActivity")
    fun loadMaxTimestamp(): Maybe<Long>

    /** The activities of the given types, newest first. */
    @Transaction
    @Query("SELECT * FROM DbTimelineActivity WHERE isDeleted = 0 AND activityType IN (:types) ORDER BY datetime(startDate) DESC")
    fun loadWithStats(types: List<String>): Maybe<List<TimelineActivityWithStats>>

    /**
     * Looks up by id without checking isDeleted, so a flagged activity is still found; an unknown
     * id completes the Maybe without a value.
     */
    @Transaction
    @Query("SELECT * FROM DbTimelineActivity WHERE id = :id")
    fun loadWithStats(id: Long): Maybe<TimelineActivityWithStats>
}
