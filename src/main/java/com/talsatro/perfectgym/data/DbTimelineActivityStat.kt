package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbTimelineActivityStat table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("activityId")])
data class DbTimelineActivityStat(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityId: Long,
    val type: String,
    val value: String,
    val valueType: String
)
