package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbUrl table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("clubId"), Index("timestamp")])
data class DbUrl(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val clubId: Long,
    val companyId: Long,
    val mediaType: String,
    val url: String
)
