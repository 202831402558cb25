package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions

import io.reactivex.Maybe

@Dao
interface DbOpeningHoursExceptionsDao {

    @Query("SELECT * FROM DbOpeningHoursExceptions")
    fun loadAll(): Maybe<List<DbOpeningHoursExceptions>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbOpeningHoursExceptions>)

    @Query("UPDATE DbOpeningHoursExceptions SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbOpeningHoursExceptions WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbOpeningHoursExceptions")
    fun loadMaxTimestamp(): Maybe<Long>
}
