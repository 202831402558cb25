/*
 * Room queries over DbEquipment, refreshed through clear, insertAll and clearDeleted, plus
 * per-club reads and a per-company latest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbEquipment

import io.reactivex.Maybe

@Dao
interface DbEquipmentDao {

    @Query("SELECT * FROM DbEquipment")
    fun loadAll(): Maybe<List<DbEquipment>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbEquipment>)

    @Query("UPDATE DbEquipment SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbEquipment WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbEquipment")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * Returns every row for the club, whatever its isDeleted flag.
     */
    @Query("SELECT * FROM DbEquipment WHERE clubId = :clubId")
    fun loadByClub(clubId: Long): Maybe<List<DbEquipment>>

    /**
     * Scoped to one company; a company without rows gives NULL, so the Maybe completes without a
     * value.
     */
    @Query("SELECT MAX(timestamp) FROM DbEquipment WHERE companyId = :companyId")
    fun loadCompanyMaxTimestamp(companyId: Long): Maybe<Long>
}
