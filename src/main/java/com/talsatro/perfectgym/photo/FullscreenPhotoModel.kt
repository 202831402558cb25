/*
 * Builds the fullscreen photo state from the selected club's details and the chosen photo index,
 * and returns an empty event output. A club not loaded yet gives an empty photo list together with
 * the chosen index.
 */
package com.talsatro.perfectgym.photo

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Takes the selected club and photo from the app model output; the event stream goes unused, since
 * FullscreenPhoto.Event declares no subclasses.
 */
fun fullscreenPhotoModelImpl(
    appModelOutput: AppModelOutput,
    @Suppress("UNUSED_PARAMETER") eventS: Observable<FullscreenPhoto.Event>
): Pair<Observable<FullscreenPhoto.State>, Observable<AppEvent>> =
    fullscreenPhotoModelImpl(appModelOutput.clubs.selectedClubDetailsS, appModelOutput.clubs.selectedPhotoS)

/**
 * The selected club's photos, full screen, from the one the user chose.
 */
fun fullscreenPhotoModelImpl(
    selectedClubS: Observable<Optional<ClubDetails>>,
    selectedPhotoS: Observable<Int>
): Pair<Observable<FullscreenPhoto.State>, Observable<AppEvent>> =
    Observables.combineLatest(selectedClubS, selectedPhotoS) { club, index ->
        FullscreenPhoto.State(club.value?.photos.orEmpty().map { it.photoUrl }, index)
    } to Observable.empty()
