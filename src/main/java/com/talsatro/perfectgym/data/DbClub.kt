package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbClub table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("companyId"), Index("timestamp")])
data class DbClub(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val companyId: Long,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val isHidden: Boolean,
    val isDeleted: Boolean,
    val description: String?,
    val country: String?,
    val city: String?,
    val postalCode: String?,
    val line1: String?,
    val line2: String?
)
