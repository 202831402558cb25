package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbClassesVisit table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("remoteAccountId"), Index("companyId")])
data class DbClassesVisit(
    @PrimaryKey
    val id: Long,
    val remoteAccountId: Long,
    val className: String,
    val clubName: String,
    val companyId: Long,
    val startDate: String,
    val classTagType: String?,
    val timestamp: Long,
    val isDeleted: Boolean
)
