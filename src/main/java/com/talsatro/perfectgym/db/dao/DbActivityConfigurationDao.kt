/*
 * Stores activity configuration rows with a full read, a keyed upsert, a two-step soft delete and
 * a read of the newest timestamp.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbActivityConfiguration

import io.reactivex.Maybe

@Dao
interface DbActivityConfigurationDao {

    @Query("SELECT * FROM DbActivityConfiguration")
    fun loadAll(): Maybe<List<DbActivityConfiguration>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbActivityConfiguration>)

    @Query("UPDATE DbActivityConfiguration SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbActivityConfiguration WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * The maximum covers flagged rows too, so a cleared table still reports its last timestamp
     * until clearDeleted runs.
     */
    @Query("SELECT MAX(timestamp) FROM DbActivityConfiguration")
    fun loadMaxTimestamp(): Maybe<Long>
}
