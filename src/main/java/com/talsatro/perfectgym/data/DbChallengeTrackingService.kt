package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbChallengeTrackingService table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("challengeId"), Index("trackingServiceId"), Index("timestamp")])
data class DbChallengeTrackingService(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val challengeId: Long,
    val trackingServiceId: Long,
    val isDeleted: Boolean
)
