/*
 * Stores class visits and finds those that no rating points at yet through
 * DbClassesRating.classVisitId. The IS NOT NULL filter in that subquery is needed: a single NULL
 * in a NOT IN list makes every test unknown and would hide all visits.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassesVisit

import io.reactivex.Maybe

@Dao
interface DbClassesVisitDao {

    @Query("SELECT * FROM DbClassesVisit")
    fun loadAll(): Maybe<List<DbClassesVisit>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbClassesVisit>)

    @Query("UPDATE DbClassesVisit SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbClassesVisit WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbClassesVisit")
    fun loadMaxTimestamp(): Maybe<Long>

    /** A visit counts as rated once a rating row points at it. */
    @Query("SELECT * FROM DbClassesVisit WHERE id NOT IN (SELECT classVisitId FROM DbClassesRating WHERE classVisitId IS NOT NULL)")
    fun loadUnrated(): Maybe<List<DbClassesVisit>>
}
