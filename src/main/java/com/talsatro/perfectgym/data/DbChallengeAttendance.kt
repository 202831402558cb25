package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbChallengeAttendance table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("challengeId"), Index("timestamp")])
data class DbChallengeAttendance(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val challengeId: Long,
    val participantsCount: Long
)
