package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbPerfectScoreSettings table: a setting kept on the device only.
 */
@Entity
data class DbPerfectScoreSettings(
    @PrimaryKey
    val id: Long,
    val showChangeCalculationModal: Boolean
)
