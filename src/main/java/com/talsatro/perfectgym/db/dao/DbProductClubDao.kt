/*
 * Room access to DbProductClub, which DbProductDao.loadAvailable joins to find a club's products;
 * the table is refreshed by clear, insertAll and clearDeleted.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbProductClub

import io.reactivex.Maybe

@Dao
interface DbProductClubDao {

    @Query("SELECT * FROM DbProductClub")
    fun loadAll(): Maybe<List<DbProductClub>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbProductClub>)

    @Query("UPDATE DbProductClub SET isDeleted = 1")
    fun clear()

    /**
     * Purges the rows left flagged after a refresh.
     */
    @Query("DELETE FROM DbProductClub WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * Covers flagged rows as well.
     */
    @Query("SELECT MAX(timestamp) FROM DbProductClub")
    fun loadMaxTimestamp(): Maybe<Long>
}
