/*
 * Room access to DbRemoteAccount with a soft-delete refresh; loadDetails lists unflagged accounts
 * joined with their DbCompany row.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.RemoteAccountDetails

import io.reactivex.Maybe

@Dao
interface DbRemoteAccountDao {

    @Query("SELECT * FROM DbRemoteAccount")
    fun loadAll(): Maybe<List<DbRemoteAccount>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbRemoteAccount>)

    @Query("UPDATE DbRemoteAccount SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbRemoteAccount WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * Counts flagged accounts too; it completes empty when there are no rows.
     */
    @Query("SELECT MAX(timestamp) FROM DbRemoteAccount")
    fun loadMaxTimestamp(): Maybe<Long>

    /** The memberships with their company's name, logo and clubs. */
    @Transaction
    @Query("SELECT DbRemoteAccount.id, remoteId, companyId, homeClubId, isSelected, DbCompany.name AS companyName,"
        + " DbCompany.photoUrl AS companyPhotoUrl FROM DbRemoteAccount LEFT JOIN DbCompany ON DbCompany.id = companyId"
        + " WHERE DbRemoteAccount.isDeleted = 0")
    /**
     * LEFT JOIN keeps an account whose company row is missing, with companyName and
     * companyPhotoUrl null; the transaction keeps these rows and any relations that
     * RemoteAccountDetails loads consistent.
     */
    fun loadDetails(): Maybe<List<RemoteAccountDetails>>
}
