package com.talsatro.perfectgym.photo

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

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
