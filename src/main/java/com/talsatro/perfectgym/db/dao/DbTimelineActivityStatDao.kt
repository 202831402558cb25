/*
 * Room access to DbTimelineActivityStat rows, whose refresh runs clear, insertAll and clearDeleted
 * in turn.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTimelineActivityStat

import io.reactivex.Maybe

@Dao
interface DbTimelineActivityStatDao {

    @Query("SELECT * FROM DbTimelineActivityStat")
    fun loadAll(): Maybe<List<DbTimelineActivityStat>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbTimelineActivityStat>)

    /**
     * Flags rather than deletes, so loadAll and loadMaxTimestamp still include these rows until
     * clearDeleted runs.
     */
    @Query("UPDATE DbTimelineActivityStat SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbTimelineActivityStat WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * An empty table completes empty.
     */
    @Query("SELECT MAX(timestamp) FROM DbTimelineActivityStat")
    fun loadMaxTimestamp(): Maybe<Long>
}
