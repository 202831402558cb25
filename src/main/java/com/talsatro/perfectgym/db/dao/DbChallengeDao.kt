package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbChallenge

import io.reactivex.Maybe

@Dao
interface DbChallengeDao {

    @Query("SELECT * FROM DbChallenge")
    fun loadAll(): Maybe<List<DbChallenge>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbChallenge>)

    @Query("UPDATE DbChallenge SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbChallenge WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbChallenge")
    fun loadMaxTimestamp(): Maybe<Long>
}
