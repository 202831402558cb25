package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbClassesReminder table: a class reminder scheduled on the device.
 */
@Entity(tableName = "DbClassesReminder")
data class DbClassReminder(
    @PrimaryKey
    val id: Long,
    val startTime: String,
    val clubName: String,
    val className: String,
    val clubZone: String?,
    val reminderPeriod: Long
)
