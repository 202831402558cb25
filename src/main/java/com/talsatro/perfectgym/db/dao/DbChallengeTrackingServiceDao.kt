/*
 * Stores challenge tracking service rows with the same read, upsert, soft-delete and timestamp
 * calls as the sibling DAOs.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbChallengeTrackingService

import io.reactivex.Maybe

@Dao
interface DbChallengeTrackingServiceDao {

    /**
     * Returns every stored row, including rows flagged by clear that have not yet been purged.
     */
    @Query("SELECT * FROM DbChallengeTrackingService")
    fun loadAll(): Maybe<List<DbChallengeTrackingService>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbChallengeTrackingService>)

    @Query("UPDATE DbChallengeTrackingService SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbChallengeTrackingService WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbChallengeTrackingService")
    fun loadMaxTimestamp(): Maybe<Long>
}
