package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbFavouriteClub table, in the shape the gym's API sends it.
 */
@Entity
data class DbFavouriteClub(
    @PrimaryKey
    val clubId: Long,
    val isDeleted: Boolean,
    val timestamp: Long
)
