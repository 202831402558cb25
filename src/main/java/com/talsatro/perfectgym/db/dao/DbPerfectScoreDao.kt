/*
 * Room access to DbPerfectScore with plain replace-all semantics: clear deletes every row
 * outright, and there is no timestamp query.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbPerfectScore

import io.reactivex.Maybe

@Dao
interface DbPerfectScoreDao {

    @Query("SELECT * FROM DbPerfectScore")
    fun loadAll(): Maybe<List<DbPerfectScore>>

    /**
     * A row that shares a primary key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbPerfectScore>)

    @Query("DELETE FROM DbPerfectScore")
    fun clear()
}
