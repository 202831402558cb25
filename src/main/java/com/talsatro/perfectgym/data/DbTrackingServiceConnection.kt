package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbTrackingServiceConnection table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("trackingServiceId")])
data class DbTrackingServiceConnection(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val trackingServiceId: Long,
    val isConnected: Boolean
)
