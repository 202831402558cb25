package com.talsatro.perfectgym.clubs.filter

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

fun clubsFilterModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ClubsFilter.Event>
): Pair<Observable<ClubsFilter.State>, Observable<AppEvent>> =
    clubsFilterModelImpl(eventS, appModelOutput.clubs.currentFilterS)

/**
 * Which clubs the clubs list and the map show: all, the favourites or those of the membership.
 */
fun clubsFilterModelImpl(
    eventS: Observable<ClubsFilter.Event>,
    filterS: Observable<ClubsFilterType>
): Pair<Observable<ClubsFilter.State>, Observable<AppEvent>> =
    filterS.map { ClubsFilter.State(it) } to
        eventS.map<AppEvent> { event -> when (event) { is ClubsFilter.Event.Select -> AppEvent.User.Clubs.SelectFilter(event.type) } }
