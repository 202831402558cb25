/*
 * Builds the details screen state from the selected service and the busy flags, and turns the
 * screen's events into app events that carry the ids the API calls need. Connect and Authorized
 * take the service id from the latest selected service, and Disconnect takes the id of its
 * connection.
 */
package com.talsatro.perfectgym.profile.integrations.details

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.or
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * The screen counts as busy while a connect, disconnect or switch call is in progress; the three
 * flags are combined with or.
 */
fun integrationDetailsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<IntegrationDetails.Event>): Pair<Observable<IntegrationDetails.State>, Observable<AppEvent>> =
    with(appModelOutput.integrations) {
        integrationDetailsModelImpl(
            selectedTrackingServiceS,
            connectIntegrationInProgressS.or(disconnectIntegrationInProgressS).or(switchConfigurationInProgressS),
            eventS
        )
    }

fun integrationDetailsModelImpl(
    selectedServiceS: Observable<Optional<TrackingServiceWithConfigurations>>,
    isBusyS: Observable<Boolean>,
    eventS: Observable<IntegrationDetails.Event>
): Pair<Observable<IntegrationDetails.State>, Observable<AppEvent>> {
    // An empty Optional gives a null service, not connected and no activities. The connected test
    // matches TrackingService.isConnected: there must be a connection, it must be connected and it
    // must not be deleted.
    val stateS = Observables.combineLatest(selectedServiceS, isBusyS) { service, isBusy ->
        IntegrationDetails.State(service.value, service.value?.connection?.let { it.isConnected && !it.isDeleted } == true, service.value?.toActivities().orEmpty(), isBusy)
    }
    // The switch event passes through unchanged. Disconnect reads the selected service's
    // connection, so a service without a connection gives an empty Optional there.
    val appEventS = Observable.mergeArray(
        eventS.ofType<IntegrationDetails.Event.Connect>().withLatestOptionalValue(selectedServiceS) { _, service ->
            AppEvent.User.Integrations.Connect(service.trackingService.id)
        },
        eventS.ofType<IntegrationDetails.Event.Disconnect>().withLatestOptionalValue(selectedServiceS.map { Optional(it.value?.connection) }) { _, connection ->
            AppEvent.User.Integrations.Disconnect(connection.id)
        },
        eventS.ofType<IntegrationDetails.Event.SwitchActivity>().map { AppEvent.User.Integrations.SwitchActivity(it.trackingServiceActivityId, it.isTurnedOn) },
        eventS.ofType<IntegrationDetails.Event.Authorized>().withLatestOptionalValue(selectedServiceS) { event, service ->
            AppEvent.User.Integrations.Authorized(service.trackingService.id, event.requestToken, event.verifier)
        }
    )
    return stateS to appEventS.cast(AppEvent::class.java)
}

/**
 * An activity of the service is read once its configuration turns it on.
 */
private fun TrackingServiceWithConfigurations.toActivities() = activities.filter { !it.isDeleted }.map { activity ->
    IntegrationDetails.Activity(activity.id, activity.activityType, configurations.find { it.trackingServiceActivityId == activity.id }?.isTurnedOn == true)
}
