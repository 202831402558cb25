/*
 * Room access to DbPerfectScoreLevel, refreshed with the clear, insertAll and clearDeleted
 * sequence.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPerfectScoreLevel

import io.reactivex.Maybe

@Dao
interface DbPerfectScoreLevelDao {

    @Query("SELECT * FROM DbPerfectScoreLevel")
    fun loadAll(): Maybe<List<DbPerfectScoreLevel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbPerfectScoreLevel>)

    /**
     * Only sets isDeleted; the rows vanish once clearDeleted runs, unless insertAll replaced them
     * first.
     */
    @Query("UPDATE DbPerfectScoreLevel SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbPerfectScoreLevel WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * Completes without a value on an empty table.
     */
    @Query("SELECT MAX(timestamp) FROM DbPerfectScoreLevel")
    fun loadMaxTimestamp(): Maybe<Long>
}
