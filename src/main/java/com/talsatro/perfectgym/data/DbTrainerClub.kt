package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbTrainerClub table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("trainerId"), Index("clubId"), Index("companyId")])
data class DbTrainerClub(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val trainerId: Long,
    val clubId: Long,
    val companyId: Long,
    val isDeleted: Boolean
)
