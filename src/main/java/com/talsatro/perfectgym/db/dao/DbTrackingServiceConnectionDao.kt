/*
 * Room access to DbTrackingServiceConnection rows, refreshed through clear, insertAll and
 * clearDeleted in that order.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTrackingServiceConnection

import io.reactivex.Maybe

@Dao
interface DbTrackingServiceConnectionDao {

    @Query("SELECT * FROM DbTrackingServiceConnection")
    fun loadAll(): Maybe<List<DbTrackingServiceConnection>>

    /**
     * A row that shares a primary key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbTrackingServiceConnection>)

    @Query("UPDATE DbTrackingServiceConnection SET isDeleted = 1")
    fun clear()

    /**
     * Run it after insertAll: the rows still flagged then are those the new data did not include.
     */
    @Query("DELETE FROM DbTrackingServiceConnection WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbTrackingServiceConnection")
    fun loadMaxTimestamp(): Maybe<Long>
}
