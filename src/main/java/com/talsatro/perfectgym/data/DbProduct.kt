package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbProduct table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("companyId"), Index("timestamp")])
data class DbProduct(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val name: String,
    val description: String?,
    val type: String,
    val active: String?,
    val companyId: Long,
    val isVisibleForSale: Boolean,
    val value: String,
    val currencyIso: String
)
