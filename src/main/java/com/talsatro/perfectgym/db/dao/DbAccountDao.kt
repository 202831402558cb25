package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbAccount

import io.reactivex.Maybe

@Dao
interface DbAccountDao {

    @Query("SELECT * FROM DbAccount")
    fun loadAll(): Maybe<List<DbAccount>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbAccount>)

    @Query("UPDATE DbAccount SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbAccount WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbAccount")
    fun loadMaxTimestamp(): Maybe<Long>
}
