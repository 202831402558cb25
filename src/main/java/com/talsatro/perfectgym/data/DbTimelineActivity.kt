package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbTimelineActivity table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("trackingServiceId"), Index("startDate")])
data class DbTimelineActivity(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityType: String,
    val trackingServiceId: Long,
    val startDate: String
)
