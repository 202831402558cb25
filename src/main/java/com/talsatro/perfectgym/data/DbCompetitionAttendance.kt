package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbCompetitionAttendance table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("competitionId"), Index("timestamp")])
data class DbCompetitionAttendance(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val competitionId: Long,
    val participantsCount: Long
)
