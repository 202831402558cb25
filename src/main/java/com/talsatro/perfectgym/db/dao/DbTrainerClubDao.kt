/*
 * Room access to the DbTrainerClub table: clear only marks every row deleted and clearDeleted
 * later removes the marked rows, so rows can be inserted again between the two calls.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTrainerClub

import io.reactivex.Maybe

@Dao
interface DbTrainerClubDao {

    @Query("SELECT * FROM DbTrainerClub")
    fun loadAll(): Maybe<List<DbTrainerClub>>

    /**
     * A row whose primary key already exists is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbTrainerClub>)

    @Query("UPDATE DbTrainerClub SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbTrainerClub WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbTrainerClub")
    fun loadMaxTimestamp(): Maybe<Long>

    @Query("SELECT MAX(timestamp) FROM DbTrainerClub WHERE companyId = :companyId")
    fun loadCompanyMaxTimestamp(companyId: Long): Maybe<Long>
}
