/*
 * Room access to DbCompetitionJoin rows: a refresh calls clear, then insertAll, then clearDeleted,
 * so rows that are not re-inserted get purged.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompetitionJoin

import io.reactivex.Maybe

@Dao
interface DbCompetitionJoinDao {

    @Query("SELECT * FROM DbCompetitionJoin")
    fun loadAll(): Maybe<List<DbCompetitionJoin>>

    /**
     * REPLACE overwrites the row that shares a primary key, so its isDeleted becomes whatever the
     * new object holds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbCompetitionJoin>)

    @Query("UPDATE DbCompetitionJoin SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbCompetitionJoin WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbCompetitionJoin")
    fun loadMaxTimestamp(): Maybe<Long>
}
