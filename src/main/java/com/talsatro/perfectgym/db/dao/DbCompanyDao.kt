/*
 * Stores company rows with the shared read, keyed upsert, two-step soft delete and
 * newest-timestamp calls.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbCompany

import io.reactivex.Maybe

@Dao
interface DbCompanyDao {

    @Query("SELECT * FROM DbCompany")
    fun loadAll(): Maybe<List<DbCompany>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbCompany>)

    /**
     * After this runs every company is flagged, and the next clearDeleted removes any company not
     * written back unflagged.
     */
    @Query("UPDATE DbCompany SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbCompany WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbCompany")
    fun loadMaxTimestamp(): Maybe<Long>
}
