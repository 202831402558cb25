/*
 * Builds the reactive model for the trainers feature by splitting user events into add-favourite,
 * remove-favourite and choose-trainer id streams. Favourite changes call the API with the latest
 * token, and each success triggers a trainer refetch through DataRepo. That refetch also takes in
 * the selected company and remote-account id. Favourites load from the database at start and on
 * each db change, and trainer details load per chosen id. Failures from every source merge into
 * notify commands, and the state streams are packed into TrainersAppOutput.
 */
package com.talsatro.perfectgym.trainers

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ChangeFavouriteSettingsFailure
import com.talsatro.perfectgym.appresult.ChangeFavouriteSettingsResult
import com.talsatro.perfectgym.appresult.ChangeFavouriteSettingsSuccess
import com.talsatro.perfectgym.appresult.FetchTrainersFailure
import com.talsatro.perfectgym.appresult.FetchTrainersSuccess
import com.talsatro.perfectgym.appresult.LoadFavouriteTrainersFailure
import com.talsatro.perfectgym.appresult.LoadFavouriteTrainersResult
import com.talsatro.perfectgym.appresult.LoadFavouriteTrainersSuccess
import com.talsatro.perfectgym.appresult.LoadTrainerFailure
import com.talsatro.perfectgym.appresult.LoadTrainerResult
import com.talsatro.perfectgym.appresult.LoadTrainerSuccess
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbTrainer
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.TrainersAppOutput
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.LocalizedException
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun trainersAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent.User.Trainers>,
    tokenS: Observable<Optional<String>>,
    dbChangeS: Observable<Unit>,
    selectedCompanyIdS: Observable<Optional<Long>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    dbLoadTrainer: (Long) -> Single<DbTrainer>,
    dbLoadFavouriteTrainers: () -> Single<List<DbFavouriteTrainer>>,
    apiAddTrainerToFavourites: (String, Long) -> Single<EmptyResponse>,
    apiRemoveTrainerFromFavourites: (String, Long) -> Single<EmptyResponse>,
    scheduler: Scheduler = Schedulers.io()
): TrainersAppModelOutput {

    val addToFavouritesIdS = eventS
        .ofType(AppEvent.User.Trainers.AddToFavourites::class.java)
        .map { it.trainerId }
        .shareEventsForever()

    val removeFromFavouritesIdS = eventS
        .ofType(AppEvent.User.Trainers.RemoveFromFavourites::class.java)
        .map { it.trainerId }
        .shareEventsForever()

    val selectedTrainerIdS = eventS
        .ofType(AppEvent.User.Trainers.ChooseTrainerDetails::class.java)
        .map { it.trainerId }
        .shareEventsForever()

    // Add and remove share one helper and differ only in the API function passed in; both success
    // streams feed the refresh trigger below.
    val (changeAddSuccessS, changeAddFailureS) =
        changeFavouriteSettings(
            addToFavouritesIdS,
            tokenS,
            apiAddTrainerToFavourites,
            scheduler
        )

    val (changeRemoveSuccessS, changeRemoveFailureS) =
        changeFavouriteSettings(
            removeFromFavouritesIdS,
            tokenS,
            apiRemoveTrainerFromFavourites,
            scheduler
        )

    // Only successes reach this trigger, so a failed favourite change never refetches trainers;
    // results are reduced to Unit because only the signal matters.
    val refreshTrainersTriggerS = Observable.merge(changeAddSuccessS, changeRemoveSuccessS)
        .map { Unit }

    // A missing account, or an account without an id, becomes an empty Optional.
    val selectedRemoteAccountIdS = selectedRemoteAccountS
        .map { it.value?.id.optional }
        .shareStatesForever()

    val streamS =
        dataRepo.fetchTrainers(
            tokenS,
            selectedCompanyIdS,
            selectedRemoteAccountIdS,
            refreshTrainersTriggerS
        )
            .streamS

    // startWith makes favourites load once on subscription, before any db change arrives.
    val dbChangeStartS = dbChangeS.startWith(Unit)

    val (loadFavouriteSuccessS, loadFavouriteFailureS) =
        loadFavouriteTrainers(
            dbChangeStartS,
            dbLoadFavouriteTrainers
        )

    val (loadTrainerSuccessS, loadTrainerFailureS) =
        loadTrainer(
            selectedTrainerIdS,
            dbLoadTrainer
        )

    // A failed load resets the selection to an empty Optional instead of keeping the previous
    // trainer.
    val selectedTrainerS = Observable.merge(
        loadTrainerSuccessS.map { it.trainer.optional },
        loadTrainerFailureS.map { null.optional }
    ).shareStatesForever()

    // A failed load yields an empty set rather than leaving the last loaded favourites in place.
    val favouriteTrainerS = Observable.merge(
        loadFavouriteSuccessS.map { it.favouriteTrainers.toSet() },
        loadFavouriteFailureS.map { emptySet() }
    ).shareStatesForever()

    // Only failure results of the trainer fetch are taken here; its successes feed afterDbChangedS
    // instead.
    val failureS = Observable.mergeArray(
        streamS.ofType(FetchTrainersFailure::class.java),
        loadFavouriteFailureS,
        changeAddFailureS,
        changeRemoveFailureS,
        loadTrainerFailureS
    )

    val appCommandS = failureS
        .mapToNotifyAppCommandS()
        .shareEventsForever()
        .cast(AppCommand::class.java)

    // Each successful fetch is turned into a Unit signal that data is available; failures do not
    // emit here.
    val afterDbChangedS = streamS
        .ofType(FetchTrainersSuccess::class.java)
        .map { Unit }
        .shareEventsForever()

    val output = TrainersAppOutput(selectedTrainerS, favouriteTrainerS, afterDbChangedS)

    return TrainersAppModelOutput(output, appCommandS)
}

/**
 * Pairs each id with the latest token when the id arrives, so ids emitted before tokenS has
 * emitted anything are dropped by withLatestFrom. Without a token, it waits 1 second on the given
 * scheduler and then reports a not-logged-in failure. API errors become failure values, so one
 * failed request never terminates the stream. flatMapSingle lets requests overlap, so results can
 * arrive in a different order than the ids. The shared result is split by type into the returned
 * success and failure streams.
 */
private fun changeFavouriteSettings(
    idS: Observable<Long>,
    tokenS: Observable<Optional<String>>,
    apiTrainerChangeFavouriteSettings: (String, Long) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Pair<Observable<ChangeFavouriteSettingsSuccess>, Observable<ChangeFavouriteSettingsFailure>> {

    val resultS = idS.withLatestFrom(tokenS, BiFunction<Long, Optional<String>, Pair<Long, String?>> { id, token -> id to token.value })
        .flatMapSingle { (id, token) ->
            if (token == null) {
                Single
                    .timer(1, TimeUnit.SECONDS, scheduler)
                    .map<ChangeFavouriteSettingsResult> { ChangeFavouriteSettingsFailure(LocalizedException(R.string.android_error_not_logged)) }
            } else {
                apiTrainerChangeFavouriteSettings(token, id)
                    .map<ChangeFavouriteSettingsResult> { ChangeFavouriteSettingsSuccess(it) }
                    .onErrorReturn { ChangeFavouriteSettingsFailure(it) }
            }
        }.shareStatesForever()

    val successS = resultS.ofType(ChangeFavouriteSettingsSuccess::class.java)
    val failureS = resultS.ofType(ChangeFavouriteSettingsFailure::class.java)

    return successS to failureS
}

/**
 * Queries the database on every trigger and turns errors into LoadFavouriteTrainersFailure values
 * so later triggers still load. The shared result is split by type the same way as in
 * changeFavouriteSettings.
 */
private fun loadFavouriteTrainers(
    trigger: Observable<Unit>,
    dbLoadFavouriteTrainer: () -> Single<List<DbFavouriteTrainer>>
): Pair<Observable<LoadFavouriteTrainersSuccess>, Observable<LoadFavouriteTrainersFailure>> {

    val resultS = trigger
        .flatMapSingle {
            dbLoadFavouriteTrainer()
                .map<LoadFavouriteTrainersResult> { LoadFavouriteTrainersSuccess(it) }
                .onErrorReturn { LoadFavouriteTrainersFailure(it) }
        }
        .shareStatesForever()

    val successS = resultS.ofType(LoadFavouriteTrainersSuccess::class.java)
    val failureS = resultS.ofType(LoadFavouriteTrainersFailure::class.java)

    return successS to failureS
}

/**
 * Loads one trainer per chosen id and maps errors to LoadTrainerFailure so the stream stays alive.
 * Both returned streams filter the same shared result.
 */
private fun loadTrainer(
    trigger: Observable<Long>,
    dbLoadTrainer: (Long) -> Single<DbTrainer>
): Pair<Observable<LoadTrainerSuccess>, Observable<LoadTrainerFailure>> {

    val resultS = trigger
        .flatMapSingle {
            dbLoadTrainer(it)
                .map<LoadTrainerResult> { LoadTrainerSuccess(it) }
                .onErrorReturn { LoadTrainerFailure(it) }
        }
        .shareStatesForever()

    val successS = resultS.ofType(LoadTrainerSuccess::class.java)
    val failureS = resultS.ofType(LoadTrainerFailure::class.java)

    return successS to failureS
}
