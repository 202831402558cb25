/*
 * Stores club photos, readable per club or all at once, and tracks the newest timestamp both per
 * company and overall.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClubPhoto

import io.reactivex.Maybe

@Dao
interface DbClubPhotoDao {

    @Query("SELECT * FROM DbClubPhoto")
    fun loadAll(): Maybe<List<DbClubPhoto>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClubPhoto>)

    @Query("UPDATE DbClubPhoto SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClubPhoto WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClubPhoto")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * Returns a club's photos whether flagged or not, since it does not check isDeleted. An
     * unknown club id matches nothing.
     */
    @Query("SELECT * FROM DbClubPhoto WHERE clubId = :clubId")
    fun loadByClub(clubId: Long): Maybe<List<DbClubPhoto>>

    @Query("SELECT MAX(timestamp) FROM DbClubPhoto WHERE companyId = :companyId")
    fun loadCompanyMaxTimestamp(companyId: Long): Maybe<Long>
}
