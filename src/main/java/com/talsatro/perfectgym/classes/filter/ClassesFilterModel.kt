/*
 * Turns the app model's clubs, classes filter and favourites settings into the filter screen's
 * state, and the screen's events into app events. Every club change goes out as the complete list
 * of selected club ids, never as a single toggle. Favourites changes go out as whole settings
 * objects.
 */
package com.talsatro.perfectgym.classes.filter

import com.talsatro.perfectgym.account.mapToSelectedCompanyId
import com.talsatro.perfectgym.clubs.filterAvailable
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Clubs pass through filterAvailable with the company id taken from the active remote accounts.
 * This is redone whenever either stream changes.
 */
fun classesFilterModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ClassesFilter.Event>
): Pair<Observable<ClassesFilter.State>, Observable<AppEvent>> = classesFilterModelImpl(
    eventS,
    Observables.combineLatest(appModelOutput.clubs.currentFullListS, appModelOutput.account.activeRemoteAccountsS.mapToSelectedCompanyId()) { clubs, companyId ->
        clubs.filterAvailable(companyId.value)
    },
    appModelOutput.classes.currentFilterS.map { it.selectedClubsIds.optional },
    appModelOutput.favourites.settingsS
)

/**
 * Lists the clubs the classes can be filtered by, each selected while the classes filter holds it
 * (no selection holds them all). Toggling a club or choosing all of them selects that club list;
 * the favourites switches are saved as they change.
 */
fun classesFilterModelImpl(
    eventS: Observable<ClassesFilter.Event>,
    clubsS: Observable<List<DbClub>>,
    selectedClubsIdsS: Observable<Optional<List<Long>>>,
    favouritesSettingsS: Observable<DbFavouritesSettings>
): Pair<Observable<ClassesFilter.State>, Observable<AppEvent>> {
    // An empty Optional marks every club selected. Example: selection [2] over clubs 1, 2, 3 marks
    // only 2.
    val clubItemsS = Observables.combineLatest(clubsS, selectedClubsIdsS) { clubs, selected ->
        clubs.map { ClassesFilter.ClubItem(it.id, it.name, selected.value?.contains(it.id) ?: true) }
    }
    val stateS = Observables.combineLatest(clubItemsS, favouritesSettingsS) { clubs, favourites ->
        ClassesFilter.State(clubs, favourites)
    }
    // Builds the new selection from the current items: the toggled club flips and every other club
    // keeps its state. Example: with no filter (all selected), toggling 2 gives [1, 3]; toggling 2
    // again gives [1, 2, 3]. Toggles before the first club items are dropped by withLatestFrom.
    val toggleClubS = eventS.ofType<ClassesFilter.Event.ToggleClub>()
        .withLatestFrom(clubItemsS) { toggle, clubs ->
            clubs.filter { (it.id == toggle.clubId) != it.isSelected }.map { it.id }
        }
    // Selecting all sends every listed club's id explicitly, not an empty selection.
    val selectAllClubsS = eventS.ofType<ClassesFilter.Event.SelectAllClubs>().mapToLatestFrom(clubsS).map { clubs -> clubs.map { it.id } }
    val eventOutS = Observable.merge<AppEvent>(
        Observable.merge(toggleClubS, selectAllClubsS).map { AppEvent.User.SelectClubIdList(it) },
        eventS.ofType<ClassesFilter.Event.ChangeFavourites>().map { AppEvent.User.Classes.UpdateFavouritesSettings(it.settings) }
    )
    return stateS to eventOutS
}
