package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbClassesReminderSettings table: a setting kept on the device only.
 */
@Entity(tableName = "DbClassesReminderSettings")
data class DbClassReminderDialogSettings(
    val showReminderDialog: Boolean,
    @PrimaryKey
    val id: Long
)
