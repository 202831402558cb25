package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesTag

import io.reactivex.Maybe

@Dao
interface DbClassesTagDao {

    @Query("SELECT * FROM DbClassesTag")
    fun loadAll(): Maybe<List<DbClassesTag>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClassesTag>)

    @Query("UPDATE DbClassesTag SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClassesTag WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClassesTag")
    fun loadMaxTimestamp(): Maybe<Long>
}
