package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbPendingOrder table: an order paid through a link and not yet seen in the data.
 */
@Entity
data class DbPendingOrder(
    @PrimaryKey
    val paymentId: String,
    val productId: Long,
    val status: Long,
    val orderDate: String,
    val companyId: Long,
    val error: String?
)
