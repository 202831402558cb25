package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbRemoteAccountContract table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("remoteAccountId"), Index("companyId"), Index("timestamp")])
data class DbRemoteAccountContract(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val status: String,
    val startDate: String?,
    val cancelDate: String?,
    val endDate: String?,
    val companyId: Long,
    val paymentPlanId: Long,
    val remoteAccountId: Long
)
