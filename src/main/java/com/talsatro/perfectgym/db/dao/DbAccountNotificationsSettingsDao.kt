/*
 * Stores notification settings rows with a flag-then-purge cycle: clear sets isDeleted on every
 * row, and clearDeleted later deletes whatever is still flagged.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings

import io.reactivex.Maybe

@Dao
interface DbAccountNotificationsSettingsDao {

    @Query("SELECT * FROM DbAccountNotificationsSettings")
    fun loadAll(): Maybe<List<DbAccountNotificationsSettings>>

    /**
     * REPLACE swaps out a stored row with the same key, so a row written after clear with
     * isDeleted 0 escapes the purge.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rows: List<DbAccountNotificationsSettings>)

    @Query("UPDATE DbAccountNotificationsSettings SET isDeleted = 1")
    fun clear()

    @Query("DELETE FROM DbAccountNotificationsSettings WHERE isDeleted = 1")
    fun clearDeleted()

    @Query("SELECT MAX(timestamp) FROM DbAccountNotificationsSettings")
    fun loadMaxTimestamp(): Maybe<Long>
}
