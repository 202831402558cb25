package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbTrackingService

import io.reactivex.Maybe

@Dao
interface DbTrackingServiceDao {

    @Query("SELECT * FROM DbTrackingService")
    fun loadAll(): Maybe<List<DbTrackingService>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbTrackingService>)

    @Query("UPDATE DbTrackingService SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbTrackingService WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbTrackingService")
    fun loadMaxTimestamp(): Maybe<Long>
}
