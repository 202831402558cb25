package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbTrackingService table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp")])
data class DbTrackingService(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val type: String,
    val description: String,
    val color: String,
    val iconUrl: String,
    val logoUrl: String,
    val authMethod: String?,
    val authUrl: String?,
    val redirectUrl: String?
)
