package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbProduct

import io.reactivex.Maybe

@Dao
interface DbProductDao {

    @Query("SELECT * FROM DbProduct")
    fun loadAll(): Maybe<List<DbProduct>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbProduct>)

    @Query("UPDATE DbProduct SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbProduct WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbProduct")
    fun loadMaxTimestamp(): Maybe<Long>
}
