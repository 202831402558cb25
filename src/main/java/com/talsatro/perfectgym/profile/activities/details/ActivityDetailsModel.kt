/*
 * Shows the activity opened in the list and asks for its deletion. State combines the selected
 * activity, the tracking services and the deletion flag. A removal tap takes the current selection
 * and becomes a Delete app event carrying its id.
 */
package com.talsatro.perfectgym.profile.activities.details

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.profile.activities.toItem
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun activityDetailsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<ActivityDetails.Event>): Pair<Observable<ActivityDetails.State>, Observable<AppEvent>> =
    activityDetailsModelImpl(
        appModelOutput.activities.selectedActivityS,
        appModelOutput.integrations.trackingServicesS,
        appModelOutput.activities.deleteActivityInProgressS,
        eventS
    )

fun activityDetailsModelImpl(
    selectedActivityS: Observable<Optional<TimelineActivityWithStats>>,
    trackingServicesS: Observable<List<TrackingService>>,
    isBusyS: Observable<Boolean>,
    eventS: Observable<ActivityDetails.Event>
): Pair<Observable<ActivityDetails.State>, Observable<AppEvent>> {
    // No state is emitted until a selection and the busy flag have each emitted once. Services
    // start empty, so the state does not wait for them.
    val stateS = Observables.combineLatest(selectedActivityS, trackingServicesS.startWith(emptyList<TrackingService>()), isBusyS) { activity, services, isBusy ->
        ActivityDetails.State(activity.value?.toItem(services), isBusy)
    }
    // filterNotNull lets through only taps made while an activity is loaded.
    val removeS = eventS.ofType<ActivityDetails.Event.Remove>()
        .mapToLatestFrom(selectedActivityS)
        .filterNotNull()
        .map { AppEvent.User.Activities.Delete(it.activity.id) }
    return stateS to removeS.cast(AppEvent::class.java)
}
