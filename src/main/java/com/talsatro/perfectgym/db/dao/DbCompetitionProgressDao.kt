/*
 * Stores DbCompetitionProgress rows in Room; a full refresh runs clear, insertAll and clearDeleted
 * in that order.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompetitionProgress

import io.reactivex.Maybe

@Dao
interface DbCompetitionProgressDao {

    @Query("SELECT * FROM DbCompetitionProgress")
    fun loadAll(): Maybe<List<DbCompetitionProgress>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbCompetitionProgress>)

    /**
     * Only flags rows, so loadAll, which has no isDeleted filter, still returns them until
     * clearDeleted runs.
     */
    @Query("UPDATE DbCompetitionProgress SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbCompetitionProgress WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbCompetitionProgress")
    fun loadMaxTimestamp(): Maybe<Long>
}
