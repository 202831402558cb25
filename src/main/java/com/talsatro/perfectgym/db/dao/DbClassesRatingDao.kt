/*
 * Stores class ratings. DbClassesVisitDao.loadUnrated reads this table's classVisitId to tell
 * which visits are still unrated.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesRating

import io.reactivex.Maybe

@Dao
interface DbClassesRatingDao {

    @Query("SELECT * FROM DbClassesRating")
    fun loadAll(): Maybe<List<DbClassesRating>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClassesRating>)

    /**
     * Flagged ratings still mark their visits as rated, since loadUnrated does not check
     * isDeleted, until clearDeleted purges them.
     */
    @Query("UPDATE DbClassesRating SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClassesRating WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClassesRating")
    fun loadMaxTimestamp(): Maybe<Long>
}
