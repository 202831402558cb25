/*
 * Stores challenge progress rows. Writes replace by key, and deletions go through the isDeleted
 * flag.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbChallengeProgress

import io.reactivex.Maybe

@Dao
interface DbChallengeProgressDao {

    @Query("SELECT * FROM DbChallengeProgress")
    fun loadAll(): Maybe<List<DbChallengeProgress>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbChallengeProgress>)

    @Query("UPDATE DbChallengeProgress SET isDeleted = 1")
    fun clear()

    /**
     * Only rows that are still flagged are removed, so anything written back unflagged since clear
     * survives.
     */
    @Query("DELETE FROM DbChallengeProgress WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbChallengeProgress")
    fun loadMaxTimestamp(): Maybe<Long>
}
