/*
 * Room access to DbGoal with the flag-then-purge refresh. loadLatest orders unflagged goals by
 * datetime(startDate), where a start that cannot be parsed becomes NULL and sorts last, and it
 * reads the result as GoalWithProgresses inside one transaction.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talsatro.perfectgym.data.DbGoal
import com.talsatro.perfectgym.data.GoalWithProgresses

import io.reactivex.Maybe

@Dao
interface DbGoalDao {

    @Query("SELECT * FROM DbGoal")
    fun loadAll(): Maybe<List<DbGoal>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbGoal>)

    @Query("UPDATE DbGoal SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbGoal WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * Completes empty on an empty table.
     */
    @Query("SELECT MAX(timestamp) FROM DbGoal")
    fun loadMaxTimestamp(): Maybe<Long>

    /** The goal set last. */
    @Transaction
    @Query("SELECT * FROM DbGoal WHERE isDeleted = 0 ORDER BY datetime(startDate) DESC LIMIT 1")
    fun loadLatest(): Maybe<GoalWithProgresses>
}
