package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbCompetitionTrackingService table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp")])
data class DbCompetitionTrackingService(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val competitionId: Long,
    val trackingServiceId: Long,
    val isDeleted: Boolean
)
