package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbAccountProduct table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("productId"), Index("clubId")])
data class DbAccountProduct(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val purchaseDateUtc: String,
    val expireDateUtc: String?,
    val productId: Long,
    val clubId: Long,
    val initialQuantity: Long?,
    val currentQuantity: Long?
)
