package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbFeatureSetting table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("companyId"), Index("timestamp")])
data class DbFeatureSetting(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isAvailable: Boolean,
    val featureName: String,
    val companyId: Long
)
