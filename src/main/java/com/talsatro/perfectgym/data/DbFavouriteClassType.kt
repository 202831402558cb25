package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbFavouriteClassType table, in the shape the gym's API sends it.
 */
@Entity
data class DbFavouriteClassType(
    @PrimaryKey
    val classTypeId: Long,
    val isDeleted: Boolean,
    val timestamp: Long
)
