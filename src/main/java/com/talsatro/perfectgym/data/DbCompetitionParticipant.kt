package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbCompetitionParticipant table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("competitionId"), Index("timestamp")])
data class DbCompetitionParticipant(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val competitionId: Long,
    val accountId: Long,
    val firstName: String?,
    val lastName: String?,
    val photoUrl: String?,
    val position: Long,
    val activityValue: Long
)
