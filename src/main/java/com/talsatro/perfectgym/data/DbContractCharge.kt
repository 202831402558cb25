package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbContractCharge table, in the shape the gym's API sends it.
 */
@Entity
data class DbContractCharge(
    @PrimaryKey
    val id: Long,
    val dueDate: String?,
    val amountGrossValue: String,
    val amountGrossCurrency: String,
    val toPayValue: String,
    val toPayCurrency: String,
    val description: String?,
    val type: String,
    val contractId: Long,
    val accountId: Long,
    val companyId: Long,
    val remoteAccountId: Long,
    val timestamp: Long,
    val isDeleted: Boolean
)
