package com.talsatro.perfectgym.clubs.map

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.clubs.ClubItem
import com.talsatro.perfectgym.clubs.currentClubItemsS
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

fun mapModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Map.Event>): Pair<Observable<Map.State>, Observable<AppEvent>> =
    mapModelImpl(eventS, appModelOutput.currentClubItemsS, appModelOutput.clubs.currentFilterS)

/**
 * The Discover map: the clubs the clubs filter lets through, one of them picked on the map or,
 * with my location, the nearest one; the picked club opens its details.
 */
fun mapModelImpl(eventS: Observable<Map.Event>, clubItemsS: Observable<List<ClubItem>>, filterS: Observable<ClubsFilterType>): Pair<Observable<Map.State>, Observable<AppEvent>> {
    val clubsItemsS = clubItemsS.replay(1).refCount()
    // The items come nearest first, so the first one with a distance is the nearest.
    val pickedIdS = Observable.merge(
        eventS.ofType<Map.Event.PickClub>().map { it.clubId.optional },
        eventS.ofType<Map.Event.ShowMyLocation>()
            .withLatestFrom(clubsItemsS) { _, clubs -> clubs.firstOrNull()?.takeIf { it.distance != null }?.id.optional }
    ).startWith(Optional<Long>(null))
    val stateS = Observables.combineLatest(clubsItemsS, pickedIdS, filterS) { clubs, pickedId, filter ->
        Map.State(clubs, clubs.firstOrNull { it.id == pickedId.value }, filter != ClubsFilterType.ALL_CLUBS)
    }
    val appEventS = eventS.flatMap { event ->
        when (event) {
            is Map.Event.ChooseDetails -> Observable.just(AppEvent.User.Clubs.ChooseClubDetails(event.clubId))
            is Map.Event.ToggleFavourite -> Observable.just(AppEvent.User.Clubs.ToggleFavourite(event.clubId))
            Map.Event.ChooseList -> Observable.just(AppEvent.User.ChooseScreen(Screen.CLUBS))
            Map.Event.ChooseFilter -> Observable.just(AppEvent.User.ChooseScreen(Screen.CLUBS_FILTER))
            is Map.Event.PickClub, Map.Event.ShowMyLocation -> Observable.empty<AppEvent>()
        }
    }
    return stateS to appEventS
}
