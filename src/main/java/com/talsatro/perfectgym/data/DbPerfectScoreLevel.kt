package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType

/**
 * A row of the DbPerfectScoreLevel table, in the shape the gym's API sends it; the level is kept
 * as its code.
 */
@Entity
@TypeConverters(PerfectScoreLevelType.Converter::class)
data class DbPerfectScoreLevel(
    @PrimaryKey
    val id: Long,
    val type: PerfectScoreLevelType,
    val points: Long,
    val demotionDate: String?,
    val promotionDate: String,
    val timestamp: Long,
    val isDeleted: Boolean
)
