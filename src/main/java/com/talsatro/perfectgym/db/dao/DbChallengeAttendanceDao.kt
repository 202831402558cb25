/*
 * Holds challenge attendance rows under the same flag-then-purge scheme as the other tables here.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbChallengeAttendance

import io.reactivex.Maybe

@Dao
interface DbChallengeAttendanceDao {

    @Query("SELECT * FROM DbChallengeAttendance")
    fun loadAll(): Maybe<List<DbChallengeAttendance>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbChallengeAttendance>)

    /**
     * This single statement flags the whole table but removes nothing. A later insert that
     * replaces a row with isDeleted 0 unflags that row.
     */
    @Query("UPDATE DbChallengeAttendance SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbChallengeAttendance WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbChallengeAttendance")
    fun loadMaxTimestamp(): Maybe<Long>
}
