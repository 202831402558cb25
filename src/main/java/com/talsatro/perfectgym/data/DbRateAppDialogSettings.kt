package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbRateAppDialogSettings table: a setting kept on the device only.
 */
@Entity
data class DbRateAppDialogSettings(
    @PrimaryKey
    val id: Long,
    val nextDialogAppearance: String
)
