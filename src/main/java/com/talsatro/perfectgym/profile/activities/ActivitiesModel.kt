/*
 * Builds the activities list screen from the app-wide activities and the connected tracking
 * services, and turns its taps into app events. Each activity becomes an Item through toItem,
 * which the details screen reuses. isRefreshingS turns the spinner on at a pull and off when the
 * activities next emit.
 */
package com.talsatro.perfectgym.profile.activities

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.profile.isRefreshingS
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun activitiesModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Activities.Event>): Pair<Observable<Activities.State>, Observable<AppEvent>> =
    activitiesModelImpl(appModelOutput.activities.activitiesS, appModelOutput.integrations.trackingServicesS, eventS)

/**
 * The activities, each with the name of the service that tracked it.
 */
fun activitiesModelImpl(
    activitiesS: Observable<List<TimelineActivityWithStats>>,
    trackingServicesS: Observable<List<TrackingService>>,
    eventS: Observable<Activities.Event>
): Pair<Observable<Activities.State>, Observable<AppEvent>> {
    val refreshS = eventS.ofType<Activities.Event.Refresh>()
    // Services start as an empty list so the list can show before they load; until then every
    // item's service name is null.
    val itemsS = Observables.combineLatest(activitiesS, trackingServicesS.startWith(emptyList<TrackingService>())) { activities, services ->
        activities.map { it.toItem(services) }
    }
    val stateS = Observables.combineLatest(itemsS, isRefreshingS(refreshS, activitiesS), Activities::State)
    val appEventS = Observable.mergeArray(
        eventS.ofType<Activities.Event.ChooseActivity>().map { AppEvent.User.Activities.ChooseActivityDetails(it.activityId) },
        eventS.ofType<Activities.Event.OpenFilter>().map { AppEvent.User.ChooseScreen(Screen.ACTIVITIES_FILTER) },
        refreshS.map { AppEvent.User.Activities.Refresh }
    )
    return stateS to appEventS.cast(AppEvent::class.java)
}

/**
 * The service is matched by id. Stats marked deleted are dropped. Each remaining stat is its value
 * and unit joined by a space and trimmed, so 5.2 and km give "5.2 km", and an empty unit leaves no
 * trailing space. A type name the enum does not know gives a null type.
 */
internal fun TimelineActivityWithStats.toItem(services: List<TrackingService>) = Activities.Item(
    activity.id,
    ActivityType.of(activity.activityType),
    activity.activityType,
    services.find { it.trackingService.id == activity.trackingServiceId }?.trackingService?.type,
    activity.startDate,
    stats.filter { !it.isDeleted }.map { "${it.value} ${it.valueType}".trim() }
)
