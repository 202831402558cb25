/*
 * Stores booking rows. loadAll returns them unfiltered, so callers also see rows flagged isDeleted
 * until clearDeleted removes them.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbBooking

import io.reactivex.Maybe

@Dao
interface DbBookingDao {

    @Query("SELECT * FROM DbBooking")
    fun loadAll(): Maybe<List<DbBooking>>

    /**
     * A booking whose key is already stored replaces the old row outright, with no merging of
     * fields.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbBooking>)

    @Query("UPDATE DbBooking SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbBooking WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbBooking")
    fun loadMaxTimestamp(): Maybe<Long>
}
