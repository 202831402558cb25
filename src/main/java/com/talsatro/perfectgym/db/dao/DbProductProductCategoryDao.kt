/*
 * Room access to DbProductProductCategory rows, updated wholesale by clear, insertAll and
 * clearDeleted in that order.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbProductProductCategory

import io.reactivex.Maybe

@Dao
interface DbProductProductCategoryDao {

    @Query("SELECT * FROM DbProductProductCategory")
    fun loadAll(): Maybe<List<DbProductProductCategory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbProductProductCategory>)

    /**
     * Leaves the rows in place with the flag set, so loadAll still returns them until clearDeleted
     * runs.
     */
    @Query("UPDATE DbProductProductCategory SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbProductProductCategory WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * An empty table completes the Maybe.
     */
    @Query("SELECT MAX(timestamp) FROM DbProductProductCategory")
    fun loadMaxTimestamp(): Maybe<Long>
}
