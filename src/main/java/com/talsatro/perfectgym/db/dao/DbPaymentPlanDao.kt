/*
 * Room access to DbPaymentPlan; a refresh flags all rows with clear, rewrites the current ones
 * with insertAll and purges the rest with clearDeleted.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPaymentPlan

import io.reactivex.Maybe

@Dao
interface DbPaymentPlanDao {

    @Query("SELECT * FROM DbPaymentPlan")
    fun loadAll(): Maybe<List<DbPaymentPlan>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbPaymentPlan>)

    @Query("UPDATE DbPaymentPlan SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbPaymentPlan WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * Flagged rows count; an empty table completes the Maybe.
     */
    @Query("SELECT MAX(timestamp) FROM DbPaymentPlan")
    fun loadMaxTimestamp(): Maybe<Long>
}
