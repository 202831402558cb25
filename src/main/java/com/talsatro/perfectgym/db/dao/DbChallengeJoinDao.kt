/*
 * Stores the user's challenge joins, which DbChallengeDao filters by isCanceled and isDeleted to
 * decide which challenges are active, past or open.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbChallengeJoin

import io.reactivex.Maybe

@Dao
interface DbChallengeJoinDao {

    @Query("SELECT * FROM DbChallengeJoin")
    fun loadAll(): Maybe<List<DbChallengeJoin>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbChallengeJoin>)

    /**
     * This flags rows without removing them, and the challenge queries stop seeing them at once.
     */
    @Query("UPDATE DbChallengeJoin SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbChallengeJoin WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbChallengeJoin")
    fun loadMaxTimestamp(): Maybe<Long>
}
