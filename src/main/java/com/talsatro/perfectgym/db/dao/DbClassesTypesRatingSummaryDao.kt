/*
 * Stores per-class-type rating summaries with the shared read, keyed upsert, flag-then-purge and
 * max-timestamp calls.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesTypesRatingSummary

import io.reactivex.Maybe

@Dao
interface DbClassesTypesRatingSummaryDao {

    @Query("SELECT * FROM DbClassesTypesRatingSummary")
    fun loadAll(): Maybe<List<DbClassesTypesRatingSummary>>

    /**
     * REPLACE deletes a conflicting row before inserting, so a summary written again keeps only
     * the new values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClassesTypesRatingSummary>)

    @Query("UPDATE DbClassesTypesRatingSummary SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClassesTypesRatingSummary WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClassesTypesRatingSummary")
    fun loadMaxTimestamp(): Maybe<Long>
}
