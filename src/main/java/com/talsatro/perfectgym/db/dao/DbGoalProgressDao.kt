/*
 * Room access to DbGoalProgress rows, refreshed by clear, then insertAll, then clearDeleted.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbGoalProgress

import io.reactivex.Maybe

@Dao
interface DbGoalProgressDao {

    @Query("SELECT * FROM DbGoalProgress")
    fun loadAll(): Maybe<List<DbGoalProgress>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbGoalProgress>)

    /**
     * Flags all rows; the rows that insertAll rewrites lose the flag when their new objects carry
     * isDeleted as 0.
     */
    @Query("UPDATE DbGoalProgress SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbGoalProgress WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbGoalProgress")
    fun loadMaxTimestamp(): Maybe<Long>
}
