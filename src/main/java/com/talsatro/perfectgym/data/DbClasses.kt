package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbClasses table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("classesTypeId"), Index("instructorId"), Index("clubId"), Index("startDate")])
data class DbClasses(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val isReservationRequired: Boolean,
    val startDate: String,
    val endDate: String,
    val attendeesCount: Long,
    val attendeesLimit: Long?,
    val attendeesStandbyLimit: Long,
    val classesTypeId: Long,
    val instructorId: Long?,
    val clubId: Long,
    val companyId: Long,
    val clubZone: String?,
    val isStreamingAvailable: Boolean
)
