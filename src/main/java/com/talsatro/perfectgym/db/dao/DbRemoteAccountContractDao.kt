/*
 * Room access to DbRemoteAccountContract with a soft-delete refresh, plus a read of unflagged
 * contracts whose status is in a given list.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talsatro.perfectgym.data.DbRemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountContract

import io.reactivex.Maybe

@Dao
interface DbRemoteAccountContractDao {

    @Query("SELECT * FROM DbRemoteAccountContract")
    fun loadAll(): Maybe<List<DbRemoteAccountContract>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbRemoteAccountContract>)

    @Query("UPDATE DbRemoteAccountContract SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbRemoteAccountContract WHERE isDeleted = 1")
    fun clearDeleted()

    /**
     * With an empty table the Maybe completes without a value.
     */
    @Query("SELECT MAX(timestamp) FROM DbRemoteAccountContract")
    fun loadMaxTimestamp(): Maybe<Long>

    /**
     * Selects just the columns that RemoteAccountContract maps, with Room binding one placeholder
     * per status; the transaction keeps the result and any relations it loads consistent.
     */
    @Transaction
    @Query("SELECT id, status, startDate, cancelDate, endDate, companyId, remoteAccountId, paymentPlanId"
        + " FROM DbRemoteAccountContract WHERE isDeleted = 0 AND status IN (:statuses)")
    fun loadByStatuses(statuses: List<String>): Maybe<List<RemoteAccountContract>>
}
