package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbCompetitionProgress table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("competitionId"), Index("timestamp")])
data class DbCompetitionProgress(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val competitionId: Long,
    val activityValue: Long
)
