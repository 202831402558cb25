/*
 * Keeps favourite class types as DbFavouriteClassType rows in Room, using the same soft-delete
 * refresh as the other tables here.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbFavouriteClassType

import io.reactivex.Maybe

@Dao
interface DbFavouriteClassesDao {

    @Query("SELECT * FROM DbFavouriteClassType")
    fun loadAll(): Maybe<List<DbFavouriteClassType>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbFavouriteClassType>)

    /**
     * Sets the flag without deleting; clearDeleted removes the rows that insertAll did not bring
     * back.
     */
    @Query("UPDATE DbFavouriteClassType SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbFavouriteClassType WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbFavouriteClassType")
    fun loadMaxTimestamp(): Maybe<Long>
}
