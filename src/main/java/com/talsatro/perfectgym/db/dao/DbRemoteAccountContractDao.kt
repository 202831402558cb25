package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbRemoteAccountContract

import io.reactivex.Maybe

@Dao
interface DbRemoteAccountContractDao {

    @Query("SELECT * FROM DbRemoteAccountContract")
    fun loadAll(): Maybe<List<DbRemoteAccountContract>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbRemoteAccountContract>)

    @Query("UPDATE DbRemoteAccountContract SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbRemoteAccountContract WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbRemoteAccountContract")
    fun loadMaxTimestamp(): Maybe<Long>
}
