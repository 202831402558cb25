/*
 * Room access to DbReferralsPrize; the table is refreshed by clear, then insertAll, then
 * clearDeleted.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbReferralsPrize

import io.reactivex.Maybe

@Dao
interface DbReferralsPrizeDao {

    @Query("SELECT * FROM DbReferralsPrize")
    fun loadAll(): Maybe<List<DbReferralsPrize>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbReferralsPrize>)

    /**
     * Flags without deleting, so if insertAll throws, the old rows stay readable, still flagged.
     */
    @Query("UPDATE DbReferralsPrize SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbReferralsPrize WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * An empty table completes empty.
     */
    @Query("SELECT MAX(timestamp) FROM DbReferralsPrize")
    fun loadMaxTimestamp(): Maybe<Long>
}
