/*
 * Stores the links between class types and tags. DbClassesTagDao.loadByClub joins through this
 * table and counts only unflagged links.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesTypeTag

import io.reactivex.Maybe

@Dao
interface DbClassesTypeTagDao {

    @Query("SELECT * FROM DbClassesTypeTag")
    fun loadAll(): Maybe<List<DbClassesTypeTag>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClassesTypeTag>)

    /**
     * Flagging every link hides all tags from loadByClub until links are written back unflagged.
     */
    @Query("UPDATE DbClassesTypeTag SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClassesTypeTag WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClassesTypeTag")
    fun loadMaxTimestamp(): Maybe<Long>
}
