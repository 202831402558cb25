package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbClassesTag table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp")])
data class DbClassesTag(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val name: String,
    val type: String?,
    val photoUrl: String?,
    val isDeleted: Boolean
)
