package com.talsatro.perfectgym.checkin.qrcode

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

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

/**
 * For example "12 River Walk, First floor, SE1 9GF London".
 */
private val DbClub.address: String
    get() = listOfNotNull(line1, line2, listOfNotNull(postalCode, city).joinToString(" ").ifEmpty { null }).joinToString(", ")
