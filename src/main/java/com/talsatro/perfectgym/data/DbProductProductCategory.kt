package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbProductProductCategory table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("productCategoryId"), Index("companyId")])
data class DbProductProductCategory(
    @PrimaryKey
    val id: Long,
    val companyId: Long,
    val productCategoryId: Long,
    val productId: Long,
    val timestamp: Long,
    val isDeleted: Boolean
)
