/*
 * Lets the user tick activity types and save them as the list's filter. The checked set starts
 * from the stored selection and changes with each toggle. Save reads the latest set and sends it
 * as a FilterTypes event.
 */
package com.talsatro.perfectgym.profile.activities.filter

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.activities.ActivityType
import com.talsatro.perfectgym.util.mapToLatestFrom
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

fun activitiesFilterModelImpl(appModelOutput: AppModelOutput, eventS: Observable<ActivitiesFilter.Event>): Pair<Observable<ActivitiesFilter.State>, Observable<AppEvent>> =
    activitiesFilterModelImpl(appModelOutput.activities.selectedActivityTypesS, eventS)

/**
 * Toggles start from the stored types; saving filters the activities by the checked ones.
 */
fun activitiesFilterModelImpl(selectedTypesS: Observable<List<String>>, eventS: Observable<ActivitiesFilter.Event>): Pair<Observable<ActivitiesFilter.State>, Observable<AppEvent>> {
    // switchMap restarts from each new stored selection and drops earlier toggles. Stored names
    // the enum does not know are dropped. Toggling CYCLING on {RUNNING} gives {RUNNING, CYCLING};
    // toggling it again gives {RUNNING}. replay(1).autoConnect shares one subscription, so save
    // reads the same set the screen shows.
    val checkedS = selectedTypesS
        .switchMap { selected ->
            eventS.ofType<ActivitiesFilter.Event.Toggle>()
                .scan(selected.mapNotNull { ActivityType.of(it) }.toSet()) { checked, toggle -> if (toggle.type in checked) checked - toggle.type else checked + toggle.type }
        }
        .replay(1)
        .autoConnect()
    // Saved names follow the enum's order, not the order in which they were ticked.
    val saveS = eventS.ofType<ActivitiesFilter.Event.Save>()
        .mapToLatestFrom(checkedS)
        .map { checked -> AppEvent.User.Activities.FilterTypes(ActivityType.values().filter { it in checked }.map { it.name }) }
    return checkedS.map { ActivitiesFilter.State(ActivityType.values().toList(), it) } to saveS.cast(AppEvent::class.java)
}
