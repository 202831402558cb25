/*
 * Room queries over DbContact: besides the flag-insert-purge refresh, it reads contacts per club
 * and the newest timestamp per company.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbContact

import io.reactivex.Maybe

@Dao
interface DbContactDao {

    @Query("SELECT * FROM DbContact")
    fun loadAll(): Maybe<List<DbContact>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbContact>)

    @Query("UPDATE DbContact SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbContact WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbContact")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * Filters on clubId alone, so rows flagged by clear are included.
     */
    @Query("SELECT * FROM DbContact WHERE clubId = :clubId")
    fun loadByClub(clubId: Long): Maybe<List<DbContact>>

    /**
     * Like loadMaxTimestamp but for one company; it completes empty when that company has no rows.
     */
    @Query("SELECT MAX(timestamp) FROM DbContact WHERE companyId = :companyId")
    fun loadCompanyMaxTimestamp(companyId: Long): Maybe<Long>
}
