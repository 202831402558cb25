package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbFavouriteTrainer table, in the shape the gym's API sends it.
 */
@Entity
data class DbFavouriteTrainer(
    @PrimaryKey
    val trainerId: Long,
    val isDeleted: Boolean,
    val timestamp: Long
)
