package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbPerfectScoreLevel table, in the shape the gym's API sends it.
 */
@Entity
data class DbPerfectScoreLevel(
    @PrimaryKey
    val id: Long,
    val type: Long,
    val points: Long,
    val demotionDate: String?,
    val promotionDate: String,
    val timestamp: Long,
    val isDeleted: Boolean
)
