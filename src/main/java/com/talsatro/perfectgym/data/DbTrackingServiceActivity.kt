package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbTrackingServiceActivity table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("trackingServiceId")])
data class DbTrackingServiceActivity(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val activityType: Long,
    val trackingServiceId: Long
)
