package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbCompetitionJoin table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("competitionId"), Index("timestamp")])
data class DbCompetitionJoin(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val isCanceled: Boolean,
    val competitionId: Long,
    val joinDate: String,
    val endDate: String,
    val trackingServiceId: Long
)
