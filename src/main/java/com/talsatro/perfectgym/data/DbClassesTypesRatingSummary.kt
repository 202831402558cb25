package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbClassesTypesRatingSummary table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp")])
data class DbClassesTypesRatingSummary(
    @PrimaryKey
    val id: Long,
    val rating: Double,
    val ratingsCount: Long,
    val classTypeId: Long,
    val companyId: Long,
    val clubId: Long?,
    val timestamp: Long,
    val isDeleted: Boolean
)
