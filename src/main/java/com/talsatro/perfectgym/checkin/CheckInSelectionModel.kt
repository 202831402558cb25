/*
 * Turns the member's accounts into the check-in club list and the screen's taps into app events.
 * The clubs of every account in the accounts stream are concatenated with flatMap and passed, with
 * favourites, location and units, to clubItemsS, whose rows become the State on each emission.
 * Choosing a club and toggling a favourite map one to one onto the app's check-in and clubs
 * events, with the club id kept.
 */
package com.talsatro.perfectgym.checkin

import android.location.Location
import com.talsatro.perfectgym.clubs.clubItemsS
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * Picks the accounts, favourites, location and units streams out of the app model output and hands
 * them to the overload below, which takes plain streams.
 */
fun checkInSelectionModelImpl(appModelOutput: AppModelOutput, eventS: Observable<CheckInSelection.Event>): Pair<Observable<CheckInSelection.State>, Observable<AppEvent>> =
    checkInSelectionModelImpl(appModelOutput.account.activeRemoteAccountsS, appModelOutput.clubs.favouriteClubS, appModelOutput.locationS, appModelOutput.unitsS, eventS)

/**
 * The clubs the member can check in at, nearest first; choosing one opens its QR code.
 */
fun checkInSelectionModelImpl(
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    favouriteClubS: Observable<Set<Long>>,
    locationS: Observable<Optional<Location>>,
    unitsS: Observable<Units>,
    eventS: Observable<CheckInSelection.Event>
): Pair<Observable<CheckInSelection.State>, Observable<AppEvent>> =
    clubItemsS(remoteAccountsS.map { accounts -> accounts.flatMap { it.companyClubs } }, favouriteClubS, locationS, unitsS).map(CheckInSelection::State) to
        eventS.map { event ->
            when (event) {
                is CheckInSelection.Event.ChooseClub -> AppEvent.User.CheckIn.ChooseClub(event.clubId)
                is CheckInSelection.Event.ToggleFavourite -> AppEvent.User.Clubs.ToggleFavourite(event.clubId)
            }
        }
