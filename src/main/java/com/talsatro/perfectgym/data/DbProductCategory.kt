package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbProductCategory table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("companyId"), Index("timestamp"), Index("parentCategoryId")])
data class DbProductCategory(
    @PrimaryKey
    val id: Long,
    val companyId: Long,
    val isAvailable: Boolean,
    val isDeleted: Boolean,
    val name: String,
    val parentCategoryId: Long?,
    val timestamp: Long
)
