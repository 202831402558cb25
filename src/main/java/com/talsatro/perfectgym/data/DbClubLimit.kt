package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbClubLimit table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp")])
data class DbClubLimit(
    @PrimaryKey
    val id: Long,
    val clubId: Long,
    val companyId: Long,
    val limit: Long?,
    val timestamp: Long,
    val isDeleted: Boolean
)
