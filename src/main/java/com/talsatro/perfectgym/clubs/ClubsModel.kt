package com.talsatro.perfectgym.clubs

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

fun clubsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Clubs.Event>): Pair<Observable<Clubs.State>, Observable<AppEvent>> =
    clubsModelImpl(eventS, appModelOutput.currentClubItemsS, appModelOutput.clubs.isLoadingS)

/**
 * The clubs list: the clubs the clubs filter lets through, nearest first; a club opens its
 * details, its star adds or removes it from the favourites, a pull refreshes the clubs.
 */
fun clubsModelImpl(eventS: Observable<Clubs.Event>, clubItemsS: Observable<List<ClubItem>>, isLoadingS: Observable<Boolean>): Pair<Observable<Clubs.State>, Observable<AppEvent>> {
    val stateS = Observables.combineLatest(clubItemsS, isLoadingS) { clubs, isLoading -> Clubs.State(clubs, isLoading) }
    val appEventS = eventS.map<AppEvent> { event ->
        when (event) {
            is Clubs.Event.ChooseDetails -> AppEvent.User.Clubs.ChooseClubDetails(event.clubId)
            is Clubs.Event.ToggleFavourite -> AppEvent.User.Clubs.ToggleFavourite(event.clubId)
            Clubs.Event.Refresh -> AppEvent.User.Refresh(DataType.Clubs)
        }
    }
    return stateS to appEventS
}
