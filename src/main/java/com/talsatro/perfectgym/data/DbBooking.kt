package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the DbBooking table, in the shape the gym's API sends it.
 */
@Entity(indices = [Index("timestamp"), Index("classesId")])
data class DbBooking(
    @PrimaryKey
    val id: Long,
    val timestamp: Long,
    val classesId: Long,
    val isDeleted: Boolean,
    val isStandby: Boolean,
    val isCanceled: Boolean,
    val standbyPosition: Long?
)
