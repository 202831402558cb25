/*
 * Room access to DbContractCharge; clear flags every row, insertAll rewrites those still current,
 * and clearDeleted removes the remainder.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbContractCharge

import io.reactivex.Maybe

@Dao
interface DbContractChargeDao {

    @Query("SELECT * FROM DbContractCharge")
    fun loadAll(): Maybe<List<DbContractCharge>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbContractCharge>)

    @Query("UPDATE DbContractCharge SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbContractCharge WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * Taken over all rows, flagged or not; an empty table gives NULL and the Maybe completes.
     */
    @Query("SELECT MAX(timestamp) FROM DbContractCharge")
    fun loadMaxTimestamp(): Maybe<Long>
}
