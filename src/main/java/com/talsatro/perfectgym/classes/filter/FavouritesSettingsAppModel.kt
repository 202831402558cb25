package com.talsatro.perfectgym.classes.filter

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.FavouritesSettingsAppOutput
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

data class FavouritesSettingsAppModelOutput(val output: FavouritesSettingsAppOutput, val commandS: Observable<AppCommand>)

/**
 * Loads the favourites settings on every database change and saves the ones the classes filter
 * sends. Until some are saved, no favourites filter is on.
 */
fun favouritesSettingsAppModel(
    eventS: Observable<AppEvent>,
    dbChangeS: Observable<Unit>,
    dbLoadFavouriteSettings: () -> Single<DbFavouritesSettings>,
    dbSaveFavouriteSettings: (DbFavouritesSettings) -> Completable
): FavouritesSettingsAppModelOutput {
    val settingsS = dbChangeS.startWith(Unit)
        // The load fails while nothing is saved
        .switchMapSingle { dbLoadFavouriteSettings().onErrorReturnItem(DbFavouritesSettings(1, false, false, false)) }
        .distinctUntilChanged()
        .shareStatesForever()
    // Each save ends in no error (an empty value) or the error it failed with
    val saveResultS = eventS.ofType<AppEvent.User.Classes.UpdateFavouritesSettings>()
        .concatMapSingle { update ->
            dbSaveFavouriteSettings(update.settings)
                .toSingleDefault(Optional<Throwable>(null))
                .onErrorReturn { it.optional }
        }
        .shareEventsForever()
    val savedS = saveResultS.filter { it.value == null }.map { }
    val commandS = saveResultS.filterNotNull().map<AppCommand> { Notify(it.message.orEmpty(), it) }
    return FavouritesSettingsAppModelOutput(FavouritesSettingsAppOutput(settingsS, savedS), commandS)
}
