package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbPaymentPlan table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("companyId")])
data class DbPaymentPlan(
    @PrimaryKey
    val id: Long,
    val companyId: Long,
    val name: String,
    val value: String,
    val currencyIso: String,
    val commitmentPeriodMonths: Long,
    val commitmentPeriodDays: Long,
    val paymentIntervalMonths: Long,
    val paymentIntervalDays: Long,
    val timestamp: Long,
    val isDeleted: Boolean
)
