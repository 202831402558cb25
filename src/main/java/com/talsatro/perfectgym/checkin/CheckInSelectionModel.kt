package com.talsatro.perfectgym.checkin

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.RemoteAccountDetails
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

fun checkInSelectionModelImpl(appModelOutput: AppModelOutput, eventS: Observable<CheckInSelection.Event>): Pair<Observable<CheckInSelection.State>, Observable<AppEvent>> =
    checkInSelectionModelImpl(appModelOutput.account.activeRemoteAccountsS, eventS)

/**
 * The clubs the member can check in at; choosing one opens its QR code.
 */
fun checkInSelectionModelImpl(
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    eventS: Observable<CheckInSelection.Event>
): Pair<Observable<CheckInSelection.State>, Observable<AppEvent>> =
    remoteAccountsS.map { accounts -> CheckInSelection.State(accounts.flatMap { it.companyClubs }.sortedBy { it.name }) } to
        eventS.ofType<CheckInSelection.Event.ChooseClub>().map { AppEvent.User.CheckIn.ChooseClub(it.clubId) }
