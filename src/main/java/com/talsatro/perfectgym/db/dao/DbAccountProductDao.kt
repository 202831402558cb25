package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbAccountProduct

import io.reactivex.Maybe

@Dao
interface DbAccountProductDao {

    @Query("SELECT * FROM DbAccountProduct")
    fun loadAll(): Maybe<List<DbAccountProduct>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbAccountProduct>)

    @Query("UPDATE DbAccountProduct SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbAccountProduct WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbAccountProduct")
    fun loadMaxTimestamp(): Maybe<Long>
}
