/*
 * Room queries over DbOpeningHours: the soft-delete refresh, per-club reads and the newest
 * timestamp per company.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbOpeningHours

import io.reactivex.Maybe

@Dao
interface DbOpeningHoursDao {

    @Query("SELECT * FROM DbOpeningHours")
    fun loadAll(): Maybe<List<DbOpeningHours>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbOpeningHours>)

    @Query("UPDATE DbOpeningHours SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbOpeningHours WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbOpeningHours")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * Selects by clubId only, so flagged rows remain in the result until clearDeleted runs.
     */
    @Query("SELECT * FROM DbOpeningHours WHERE clubId = :clubId")
    fun loadByClub(clubId: Long): Maybe<List<DbOpeningHours>>

    /**
     * Gives NULL when the company has no rows, which completes the Maybe without a value.
     */
    @Query("SELECT MAX(timestamp) FROM DbOpeningHours WHERE companyId = :companyId")
    fun loadCompanyMaxTimestamp(companyId: Long): Maybe<Long>
}
