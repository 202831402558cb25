package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbRemoteAccount

import io.reactivex.Maybe

@Dao
interface DbRemoteAccountDao {

    @Query("SELECT * FROM DbRemoteAccount")
    fun loadAll(): Maybe<List<DbRemoteAccount>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbRemoteAccount>)

    @Query("UPDATE DbRemoteAccount SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbRemoteAccount WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbRemoteAccount")
    fun loadMaxTimestamp(): Maybe<Long>
}
