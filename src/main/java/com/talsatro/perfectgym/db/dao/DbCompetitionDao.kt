/*
 * Stores competitions and answers two reads against a [now] string: the competitions running at
 * now, with both ends inclusive, and the details of the latest one to have started.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.DbCompetition

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface DbCompetitionDao {

    @Query("SELECT * FROM DbCompetition")
    fun loadAll(): Maybe<List<DbCompetition>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbCompetition>)

    @Query("UPDATE DbCompetition SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbCompetition WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbCompetition")
    fun loadMaxTimestamp(): Maybe<Long>

    /** Dates compare as moments, whatever zone offset the API wrote them with. */
    @Query("SELECT * FROM DbCompetition WHERE datetime(startDate) <= datetime(:now) AND datetime(endDate) >= datetime(:now)")
    fun loadActive(now: String): Maybe<List<DbCompetition>>

    /** The competition that started last by [now]. */
    @Transaction
    @Query("SELECT * FROM DbCompetition WHERE isDeleted = 0 AND datetime(startDate) <= datetime(:now)"
        + " ORDER BY datetime(startDate) DESC LIMIT 1")
    /**
     * Unlike loadActive, this considers only unflagged rows. With starts at 09:00 and 12:00 and
     * now at 11:00, the 09:00 one is chosen. If none has started, the Single fails instead of
     * completing empty.
     */
    fun loadNewestDetails(now: String): Single<CompetitionDetails>
}
