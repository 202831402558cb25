package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the DbFavouritesSettings table: a setting kept on the device only.
 */
@Entity
data class DbFavouritesSettings(
    @PrimaryKey
    val id: Long,
    val isFavouriteClassesEnabled: Boolean,
    val isFavouriteClubsEnabled: Boolean,
    val isFavouriteTrainersEnabled: Boolean
)
