package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbGoal table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("trackingServiceId"), Index("timestamp"), Index("startDate")])
data class DbGoal(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val name: String,
    val status: Long,
    val targetActivityGoal: Long,
    val goalTimePeriod: Long,
    val activityType: Long,
    val targetValue: Long,
    val startDate: String,
    val endDate: String?,
    val trackingServiceId: Long?
)
