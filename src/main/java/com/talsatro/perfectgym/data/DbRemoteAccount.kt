package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbRemoteAccount table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("companyId"), Index("homeClubId"), Index("timestamp")])
data class DbRemoteAccount(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val companyId: Long,
    val homeClubId: Long,
    val isSelected: Boolean,
    val remoteId: Long
)
