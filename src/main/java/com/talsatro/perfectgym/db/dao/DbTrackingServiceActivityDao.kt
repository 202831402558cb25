/*
 * Room access to DbTrackingServiceActivity; clear flags all rows, insertAll replaces them by
 * primary key, and clearDeleted purges whatever remains flagged.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTrackingServiceActivity

import io.reactivex.Maybe

@Dao
interface DbTrackingServiceActivityDao {

    @Query("SELECT * FROM DbTrackingServiceActivity")
    fun loadAll(): Maybe<List<DbTrackingServiceActivity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbTrackingServiceActivity>)

    @Query("UPDATE DbTrackingServiceActivity SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbTrackingServiceActivity WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * Takes the maximum over flagged rows too; with no rows it completes without a value.
     */
    @Query("SELECT MAX(timestamp) FROM DbTrackingServiceActivity")
    fun loadMaxTimestamp(): Maybe<Long>
}
