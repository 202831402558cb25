/*
 * Stores class participant rows and, besides the shared table operations, reads them one class at
 * a time through loadByClasses.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesParticipant

import io.reactivex.Maybe

@Dao
interface DbClassesParticipantsDao {

    @Query("SELECT * FROM DbClassesParticipant")
    fun loadAll(): Maybe<List<DbClassesParticipant>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClassesParticipant>)

    @Query("UPDATE DbClassesParticipant SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClassesParticipant WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClassesParticipant")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * There is no isDeleted filter, so participants flagged by clear still come back until
     * clearDeleted runs.
     */
    @Query("SELECT * FROM DbClassesParticipant WHERE classesId = :classesId")
    fun loadByClasses(classesId: Long): Maybe<List<DbClassesParticipant>>
}
