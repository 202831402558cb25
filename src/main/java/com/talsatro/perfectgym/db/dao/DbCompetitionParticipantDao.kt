/*
 * Room access to DbCompetitionParticipant, with soft deletion: clear only sets isDeleted, and
 * clearDeleted later removes the rows still flagged.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompetitionParticipant

import io.reactivex.Maybe

@Dao
interface DbCompetitionParticipantDao {

    @Query("SELECT * FROM DbCompetitionParticipant")
    fun loadAll(): Maybe<List<DbCompetitionParticipant>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbCompetitionParticipant>)

    @Query("UPDATE DbCompetitionParticipant SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbCompetitionParticipant WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * MAX counts flagged rows too; on an empty table it yields NULL, so the Maybe completes with
     * no value.
     */
    @Query("SELECT MAX(timestamp) FROM DbCompetitionParticipant")
    fun loadMaxTimestamp(): Maybe<Long>
}
