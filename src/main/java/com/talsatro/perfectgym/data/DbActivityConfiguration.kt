package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbActivityConfiguration table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("trackingServiceActivityId")])
data class DbActivityConfiguration(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val trackingServiceActivityId: Long,
    val isTurnedOn: Boolean
)
