/*
 * Room access to DbFavouriteTrainer; callers refresh it by calling clear, insertAll and
 * clearDeleted in turn.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbFavouriteTrainer

import io.reactivex.Maybe

@Dao
interface DbFavouriteTrainerDao {

    @Query("SELECT * FROM DbFavouriteTrainer")
    fun loadAll(): Maybe<List<DbFavouriteTrainer>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbFavouriteTrainer>)

    @Query("UPDATE DbFavouriteTrainer SET isDeleted = 1")
    fun clear()

    /**
     * Removes only the rows still flagged, which after a refresh are those that insertAll did not
     * replace by primary key.
     */
    @Query("DELETE FROM DbFavouriteTrainer WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbFavouriteTrainer")
    fun loadMaxTimestamp(): Maybe<Long>
}
