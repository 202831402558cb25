/*
 * Room access to DbCompetitionTrackingService rows, replaced wholesale by flagging all rows with
 * clear, inserting the fresh set and purging what stays flagged.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompetitionTrackingService

import io.reactivex.Maybe

@Dao
interface DbCompetitionTrackingServiceDao {

    @Query("SELECT * FROM DbCompetitionTrackingService")
    fun loadAll(): Maybe<List<DbCompetitionTrackingService>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbCompetitionTrackingService>)

    @Query("UPDATE DbCompetitionTrackingService SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbCompetitionTrackingService WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * The result spans flagged rows as well, and the Maybe completes empty when no row exists at
     * all.
     */
    @Query("SELECT MAX(timestamp) FROM DbCompetitionTrackingService")
    fun loadMaxTimestamp(): Maybe<Long>
}
