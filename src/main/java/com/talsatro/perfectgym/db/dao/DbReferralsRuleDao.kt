/*
 * Room access to DbReferralsRule, using the flag, re-insert and purge cycle for a full refresh.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbReferralsRule

import io.reactivex.Maybe

@Dao
interface DbReferralsRuleDao {

    @Query("SELECT * FROM DbReferralsRule")
    fun loadAll(): Maybe<List<DbReferralsRule>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbReferralsRule>)

    @Query("UPDATE DbReferralsRule SET isDeleted = 1")
    fun clear()

    /**
     * Deletes every row whose isDeleted is still 1; if it ran before insertAll, it would empty the
     * table.
     */
    @Query("DELETE FROM DbReferralsRule WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbReferralsRule")
    fun loadMaxTimestamp(): Maybe<Long>
}
