/*
 * Turns the selected club, the full club list, favourites, location and units into the filter
 * screen's state, and turns the screen's events into app events. The first overload only picks
 * those streams out of the app model output. The second overload does the work, so it can be fed
 * plain observables.
 */
package com.talsatro.perfectgym.profile.products.filter

import android.location.Location
import com.talsatro.perfectgym.clubs.clubItemsS
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun filterClubModelImpl(appModelOutput: AppModelOutput, eventS: Observable<FilterClub.Event>): Pair<Observable<FilterClub.State>, Observable<AppEvent>> =
    with(appModelOutput) {
        filterClubModelImpl(products.selectedClubS, clubs.currentFullListS, clubs.favouriteClubS, locationS, unitsS, eventS)
    }

/**
 * The clubs of the company whose products are shown, nearest first; choosing one shows its
 * products and closes the screen.
 */
fun filterClubModelImpl(
    selectedClubS: Observable<Optional<DbClub>>,
    clubsS: Observable<List<DbClub>>,
    favouriteClubS: Observable<Set<Long>>,
    locationS: Observable<Optional<Location>>,
    unitsS: Observable<Units>,
    eventS: Observable<FilterClub.Event>
): Pair<Observable<FilterClub.State>, Observable<AppEvent>> {
    // Keeps the clubs whose companyId equals the selected club's. It recomputes whenever either
    // the selection or the list changes. With no club selected, each club's companyId is compared
    // with null.
    val companyClubsS = Observables.combineLatest(selectedClubS, clubsS) { (selected), clubs -> clubs.filter { it.companyId == selected?.companyId } }
    // isChosen starts false, turns true on the first ChooseClub and stays true from then on; the
    // activity relies on this to finish. No state appears until clubItemsS has emitted at least
    // once.
    val stateS = Observables.combineLatest(
        clubItemsS(companyClubsS, favouriteClubS, locationS, unitsS),
        eventS.ofType<FilterClub.Event.ChooseClub>().map { true }.startWith(false)
    ) { clubs, isChosen -> FilterClub.State(clubs, isChosen) }
    // Events map one to one: choosing a club becomes the products SelectClub app event, and
    // toggling a favourite becomes the clubs ToggleFavourite app event with the same club id.
    return stateS to eventS.map { event ->
        when (event) {
            is FilterClub.Event.ChooseClub -> AppEvent.User.Products.SelectClub(event.clubId)
            is FilterClub.Event.ToggleFavourite -> AppEvent.User.Clubs.ToggleFavourite(event.clubId)
        }
    }
}
