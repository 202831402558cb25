package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbClassesType table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("companyId"), Index("timestamp")])
data class DbClassesType(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val companyId: Long,
    val name: String,
    val description: String?,
    val isDeleted: Boolean,
    val photoUrl: String?,
    val isAvailableInMobileApp: Boolean
)
