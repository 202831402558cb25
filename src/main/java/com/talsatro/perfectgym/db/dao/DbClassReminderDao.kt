/*
 * Keeps reminders in a table with no soft-delete flag, so delete removes a row at once and loadAll
 * sees only live reminders.
 */
package com.talsatro.perfectgym.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatro.perfectgym.data.DbClassReminder

import io.reactivex.Maybe

/**
 * The class reminders scheduled on this device, one per class id.
 */
@Dao
interface DbClassReminderDao {

    @Query("SELECT * FROM DbClassesReminder")
    fun loadAll(): Maybe<List<DbClassReminder>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reminder: DbClassReminder)

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("DELETE FROM DbClassesReminder WHERE id = :id")
    fun delete(id: Long)
}
