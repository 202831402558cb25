/*
 * Room access to DbFavouriteClub with a flag-then-purge refresh, plus a yes/no check for one club.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbFavouriteClub

import io.reactivex.Maybe

@Dao
interface DbFavouriteClubDao {

    @Query("SELECT * FROM DbFavouriteClub")
    fun loadAll(): Maybe<List<DbFavouriteClub>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbFavouriteClub>)

    @Query("UPDATE DbFavouriteClub SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbFavouriteClub WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbFavouriteClub")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * EXISTS gives 1 or 0, which maps to the Boolean; a flagged row does not count, and the call
     * returns directly rather than through Rx.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM DbFavouriteClub WHERE clubId = :clubId AND isDeleted = 0)")
    fun isFavourite(clubId: Long): Boolean
}
