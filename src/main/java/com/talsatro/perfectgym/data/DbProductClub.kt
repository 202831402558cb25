package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbProductClub table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("companyId"), Index("timestamp"), Index("productId"), Index("clubId")])
data class DbProductClub(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val productId: Long,
    val clubId: Long,
    val companyId: Long,
    val value: String?,
    val currencyIso: String?
)
