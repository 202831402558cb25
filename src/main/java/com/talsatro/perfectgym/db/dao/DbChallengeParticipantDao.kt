/*
 * Stores challenge participant rows with the shared upsert, flag, purge and max-timestamp
 * operations.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbChallengeParticipant

import io.reactivex.Maybe

@Dao
interface DbChallengeParticipantDao {

    @Query("SELECT * FROM DbChallengeParticipant")
    fun loadAll(): Maybe<List<DbChallengeParticipant>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbChallengeParticipant>)

    @Query("UPDATE DbChallengeParticipant SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbChallengeParticipant WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * On an empty table, MAX returns one row holding SQL NULL rather than no rows at all.
     */
    @Query("SELECT MAX(timestamp) FROM DbChallengeParticipant")
    fun loadMaxTimestamp(): Maybe<Long>
}
