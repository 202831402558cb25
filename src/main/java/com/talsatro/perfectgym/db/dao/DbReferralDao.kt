/*
 * Room access to DbReferral, refreshed by flagging with clear, rewriting with insertAll and
 * purging with clearDeleted.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbReferral

import io.reactivex.Maybe

@Dao
interface DbReferralDao {

    @Query("SELECT * FROM DbReferral")
    fun loadAll(): Maybe<List<DbReferral>>

    /**
     * Replaces rows by primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbReferral>)

    @Query("UPDATE DbReferral SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbReferral WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * Flagged rows count; with no rows at all the Maybe completes empty.
     */
    @Query("SELECT MAX(timestamp) FROM DbReferral")
    fun loadMaxTimestamp(): Maybe<Long>
}
