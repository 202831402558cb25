/*
 * Room queries over DbOpeningHoursExceptions: a soft-delete refresh, a per-club lookup by date
 * range and a per-company latest timestamp.
 */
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

    /** The exceptions of one club that overlap the days from [from] until [until]; dates compare as moments. */
    @Query("SELECT * FROM DbOpeningHoursExceptions WHERE clubId = :clubId"
        + " AND datetime(dateFrom) < datetime(:until) AND datetime(dateUntil) >= datetime(:from)")
    /**
     * The range is half-open: an exception that ends exactly at from is kept, and one that starts
     * exactly at until is not. Dates in a form that datetime() cannot read become NULL and match
     * nothing.
     */
    fun loadByClub(clubId: Long, from: String, until: String): Maybe<List<DbOpeningHoursExceptions>>

    /**
     * Completes empty if the company has no rows.
     */
    @Query("SELECT MAX(timestamp) FROM DbOpeningHoursExceptions WHERE companyId = :companyId")
    fun loadCompanyMaxTimestamp(companyId: Long): Maybe<Long>
}
