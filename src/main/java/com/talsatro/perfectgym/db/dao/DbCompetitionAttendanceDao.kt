/*
 * Stores competition attendance rows with the same operations as the other tables here.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompetitionAttendance

import io.reactivex.Maybe

@Dao
interface DbCompetitionAttendanceDao {

    @Query("SELECT * FROM DbCompetitionAttendance")
    fun loadAll(): Maybe<List<DbCompetitionAttendance>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbCompetitionAttendance>)

    @Query("UPDATE DbCompetitionAttendance SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbCompetitionAttendance WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * This counts flagged rows too, so the value holds steady across clear and drops only when
     * clearDeleted purges the newest rows.
     */
    @Query("SELECT MAX(timestamp) FROM DbCompetitionAttendance")
    fun loadMaxTimestamp(): Maybe<Long>
}
