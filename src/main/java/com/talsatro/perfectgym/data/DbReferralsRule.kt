package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbReferralsRule table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp")])
data class DbReferralsRule(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val title: String,
    val description: String
)
