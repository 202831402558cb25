/*
 * Combines the selected club, the current QR code and its seconds of validity into one state, and
 * turns a request for a new code into the app's generate event. combineLatest emits only after
 * each of the three streams has emitted once, then again on every change of any of them. Empty
 * Optionals become null fields, so with no club both name and address are null.
 */
package com.talsatro.perfectgym.checkin.qrcode

import com.talsatro.perfectgym.clubs.address
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Reads the three check-in streams from the app model output and delegates to the overload below.
 */
fun checkInQrCodeModelImpl(appModelOutput: AppModelOutput, eventS: Observable<CheckInQrCode.Event>): Pair<Observable<CheckInQrCode.State>, Observable<AppEvent>> =
    appModelOutput.checkIn.run { checkInQrCodeModelImpl(selectedClubS, qrCodeS, secondsOfValidityLeftS, eventS) }

/**
 * The chosen club with its check-in QR code and the time it stays valid; a new code on request.
 */
fun checkInQrCodeModelImpl(
    selectedClubS: Observable<Optional<DbClub>>,
    qrCodeS: Observable<Optional<String>>,
    secondsOfValidityLeftS: Observable<Optional<Long>>,
    eventS: Observable<CheckInQrCode.Event>
): Pair<Observable<CheckInQrCode.State>, Observable<AppEvent>> =
    Observables.combineLatest(selectedClubS, qrCodeS, secondsOfValidityLeftS) { club, qrCode, secondsLeft ->
        CheckInQrCode.State(club.value?.name, club.value?.address, qrCode.value, secondsLeft.value)
    } to eventS.ofType<CheckInQrCode.Event.GenerateNewCode>().map { AppEvent.User.CheckIn.GenerateQrCode }
