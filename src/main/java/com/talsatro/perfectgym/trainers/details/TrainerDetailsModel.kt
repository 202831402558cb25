/*
 * Builds the trainer details screen model: the app's selected-trainer stream becomes the screen
 * state. Screen events are ignored, and no app events are emitted.
 */
package com.talsatro.perfectgym.trainers.details

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbTrainer
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

fun trainerDetailsModelImpl(
    appModelOutput: AppModelOutput,
    @Suppress("UNUSED_PARAMETER") eventS: Observable<TrainerDetails.Event>
): Pair<Observable<TrainerDetails.State>, Observable<AppEvent>> = trainerDetailsModelImpl(appModelOutput.trainers.selectedTrainerS)

/**
 * An empty selection maps to a state whose trainer is null.
 */
fun trainerDetailsModelImpl(
    selectedTrainerS: Observable<Optional<DbTrainer>>
): Pair<Observable<TrainerDetails.State>, Observable<AppEvent>> =
    selectedTrainerS.map { TrainerDetails.State(it.value) } to Observable.empty()
