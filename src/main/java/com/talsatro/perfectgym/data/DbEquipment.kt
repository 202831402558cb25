package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbEquipment table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("clubId"), Index("timestamp")])
data class DbEquipment(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val clubId: Long,
    val companyId: Long,
    val name: String,
    val quantity: Long
)
