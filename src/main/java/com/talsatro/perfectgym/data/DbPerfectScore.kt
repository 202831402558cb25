package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbPerfectScore table, in the shape the gym's API sends it.
 */
@Entity
data class DbPerfectScore(
    @PrimaryKey
    val id: Long,
    val points: Int
)
