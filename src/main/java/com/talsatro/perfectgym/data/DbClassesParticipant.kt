package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbClassesParticipant table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("classesId")])
data class DbClassesParticipant(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val firstName: String?,
    val lastName: String?,
    val photoUrl: String?,
    val isStandby: Boolean,
    val isCanceled: Boolean,
    val classesId: Long
)
