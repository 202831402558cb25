/*
 * Room access to the DbUrl table: clear marks every row deleted and clearDeleted removes the
 * marked ones, with rows inserted between the two calls.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbUrl

import io.reactivex.Maybe

@Dao
interface DbUrlDao {

    @Query("SELECT * FROM DbUrl")
    fun loadAll(): Maybe<List<DbUrl>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbUrl>)

    @Query("UPDATE DbUrl SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbUrl WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbUrl")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * isDeleted is not checked here, so rows marked by clear still come back until clearDeleted
     * runs.
     */
    @Query("SELECT * FROM DbUrl WHERE clubId = :clubId")
    fun loadByClub(clubId: Long): Maybe<List<DbUrl>>

    @Query("SELECT MAX(timestamp) FROM DbUrl WHERE companyId = :companyId")
    fun loadCompanyMaxTimestamp(companyId: Long): Maybe<Long>
}
