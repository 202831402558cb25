/*
 * Stores club limits and reads the newest timestamp both per company and across the whole table.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClubLimit

import io.reactivex.Maybe

@Dao
interface DbClubLimitDao {

    @Query("SELECT * FROM DbClubLimit")
    fun loadAll(): Maybe<List<DbClubLimit>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClubLimit>)

    @Query("UPDATE DbClubLimit SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClubLimit WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClubLimit")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * With companies 1 and 2 holding timestamps 5 and 9, passing 1 gives 5, while loadMaxTimestamp
     * gives 9.
     */
    @Query("SELECT MAX(timestamp) FROM DbClubLimit WHERE companyId = :companyId")
    fun loadCompanyMaxTimestamp(companyId: Long): Maybe<Long>
}
