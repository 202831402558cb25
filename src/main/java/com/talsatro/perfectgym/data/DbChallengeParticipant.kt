package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbChallengeParticipant table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("challengeId"), Index("timestamp")])
data class DbChallengeParticipant(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val challengeId: Long,
    val accountId: Long,
    val firstName: String?,
    val lastName: String?,
    val photoUrl: String?,
    val position: Long,
    val completedInDays: Long?,
    val completionPercentage: Long?
)
