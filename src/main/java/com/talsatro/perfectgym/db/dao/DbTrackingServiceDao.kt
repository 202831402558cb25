/*
 * Room queries over DbTrackingService: a soft-delete refresh plus transactional reads that map
 * services into TrackingService or TrackingServiceWithConfigurations, each row together with
 * whatever relations those classes load.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations

import io.reactivex.Maybe

@Dao
interface DbTrackingServiceDao {

    @Query("SELECT * FROM DbTrackingService")
    fun loadAll(): Maybe<List<DbTrackingService>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbTrackingService>)

    @Query("UPDATE DbTrackingService SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbTrackingService WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * An empty table completes empty.
     */
    @Query("SELECT MAX(timestamp) FROM DbTrackingService")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * Uses the same filter as loadWithConfigurations; only the result class differs.
     */
    @Transaction
    @Query("SELECT * FROM DbTrackingService WHERE isDeleted = 0")
    fun loadWithConnections(): Maybe<List<TrackingService>>

    @Transaction
    @Query("SELECT * FROM DbTrackingService WHERE isDeleted = 0")
    fun loadWithConfigurations(): Maybe<List<TrackingServiceWithConfigurations>>

    /**
     * Ignores isDeleted, so a flagged service is still returned; an unknown id completes without a
     * value.
     */
    @Transaction
    @Query("SELECT * FROM DbTrackingService WHERE id = :id")
    fun loadWithConfigurations(id: Long): Maybe<TrackingServiceWithConfigurations>
}
