/*
 * Keeps the set of favourite class type ids read from the database and turns toggle events into
 * add or remove API calls. The set is loaded at start and again after each database change. Each
 * toggle reads the latest set and token to pick its call. Results drive a busy flag, a refresh
 * signal on success and notify commands on failure.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ChangeFavouriteSettingsFailure
import com.talsatro.perfectgym.appresult.ChangeFavouriteSettingsResult
import com.talsatro.perfectgym.appresult.ChangeFavouriteSettingsSuccess
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.FavouriteClassesAppOutput
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.util.NotLoggedInException
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

data class FavouriteClassesAppModelOutput(val output: FavouriteClassesAppOutput, val commandS: Observable<AppCommand>)

/**
 * A toggle removes the class type from the favourites when it is one, and adds it otherwise. Each
 * change asks for the classes to be fetched again, which brings their favourite flag along.
 */
fun favouriteClassesAppModel(
    classesS: Observable<AppEvent.User.Classes>,
    tokenS: Observable<Optional<String>>,
    dbChangeS: Observable<Unit>,
    dbLoadFavouriteClasses: () -> Single<List<DbFavouriteClassType>>,
    apiAddClassTypeToFavourites: (String, Long) -> Single<EmptyResponse>,
    apiRemoveClassTypeFromFavourites: (String, Long) -> Single<EmptyResponse>
): FavouriteClassesAppModelOutput {
    /**
     * startWith(Unit) triggers the first load before any change. switchMapSingle drops a load
     * still pending when a newer change arrives. Entries marked deleted do not count as
     * favourites.
     */
    val favouriteClassTypesS = dbChangeS.startWith(Unit)
        .switchMapSingle { dbLoadFavouriteClasses() }
        .map { favourites -> favourites.filter { !it.isDeleted }.map { it.classTypeId }.toSet() }
        .shareStatesForever()
    /**
     * withLatestFrom drops any toggle that arrives before both the favourites set and the token
     * have emitted once.
     */
    val toggleS = classesS.ofType<AppEvent.User.Classes.ToggleFavouriteClassTypes>()
        .withLatestFrom(favouriteClassTypesS, tokenS) { toggle, favourites, token ->
            Triple(toggle.classTypeId, toggle.classTypeId in favourites, token.value)
        }
        .shareEventsForever()
    /**
     * A failed call becomes a Failure value, so resultS carries errors as items and never
     * terminates on them.
     */
    val resultS = toggleS.flatMapSingle { (classTypeId, isFavourite, token) ->
        if (token == null) {
            Single.just(ChangeFavouriteSettingsFailure(NotLoggedInException(R.string.android_error_not_logged)))
        } else {
            // For example, toggling id 5 while the set is {5} calls remove, and with an empty set
            // it calls add.
            val api = if (isFavourite) apiRemoveClassTypeFromFavourites else apiAddClassTypeToFavourites
            api(token, classTypeId)
                .map<ChangeFavouriteSettingsResult> { ChangeFavouriteSettingsSuccess(it) }
                .onErrorReturn { ChangeFavouriteSettingsFailure(it) }
        }
    }.shareEventsForever()
    /**
     * Busy turns true on each toggle and false on each result, starting false.
     */
    val isBusyS = Observable.merge(toggleS.map { true }, resultS.map { false })
        .startWith(false)
        .shareStatesForever()
    val refreshClassesS = resultS.ofType<ChangeFavouriteSettingsSuccess>().map { }.shareEventsForever()
    /**
     * Only failures become notify commands. cast widens their type to AppCommand.
     */
    val commandS = resultS.ofType<ChangeFavouriteSettingsFailure>().mapToNotifyAppCommandS().cast(AppCommand::class.java)
    return FavouriteClassesAppModelOutput(
        FavouriteClassesAppOutput(isBusyS, refreshClassesS, favouriteClassTypesS),
        commandS
    )
}
