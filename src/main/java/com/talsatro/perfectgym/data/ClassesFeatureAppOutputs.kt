package com.talsatro.perfectgym.data

import io.reactivex.Observable

/**
 * The favourite class types: whether a change is under way, a signal to fetch the classes again
 * after each change, and the ids of the favourite types.
 */
data class FavouriteClassesAppOutput(
    val isBusyS: Observable<Boolean>,
    val refreshClassesS: Observable<Unit>,
    val favouriteClassTypesS: Observable<Set<Long>>
)

/**
 * Which favourites (classes, clubs, trainers) the classes list is limited to, kept on the device.
 */
data class FavouritesSettingsAppOutput(
    val settingsS: Observable<DbFavouritesSettings>,
    val dbChangeS: Observable<Unit>
)

/**
 * Whether the time has come to ask the user to rate the app.
 */
data class RateAppAppOutput(
    val showRateAppDialogS: Observable<Boolean>,
    val dbChangeS: Observable<Unit>
)
