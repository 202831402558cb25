package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbChallengeJoin table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("challengeId"), Index("trackingServiceId"), Index("timestamp")])
data class DbChallengeJoin(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val isCanceled: Boolean,
    val challengeId: Long,
    val joinDate: String,
    val endDate: String,
    val trackingServiceId: Long
)
