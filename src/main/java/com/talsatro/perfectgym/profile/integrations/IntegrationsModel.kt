/*
 * Turns the tracking service list into the integrations screen's state, split into connected and
 * available services, and turns the screen's choose and refresh events into app events.
 */
package com.talsatro.perfectgym.profile.integrations

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.profile.isRefreshingS
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Takes the service list from the app output and hands it to the overload below.
 */
fun integrationsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Integrations.Event>): Pair<Observable<Integrations.State>, Observable<AppEvent>> =
    integrationsModelImpl(appModelOutput.integrations.trackingServicesS, eventS)

/**
 * The services, split into connected and available ones.
 */
fun integrationsModelImpl(trackingServicesS: Observable<List<TrackingService>>, eventS: Observable<Integrations.Event>): Pair<Observable<Integrations.State>, Observable<AppEvent>> {
    val refreshS = eventS.ofType<Integrations.Event.Refresh>()
    // Emits only once both the list and the refreshing flag have emitted. partition keeps the list
    // order: [A connected, B not] gives connected [A] and available [B].
    val stateS = Observables.combineLatest(trackingServicesS, isRefreshingS(refreshS, trackingServicesS)) { services, isRefreshing ->
        val (connected, available) = services.partition { it.isConnected }
        Integrations.State(connected, available, isRefreshing)
    }
    // A Choose becomes the ChooseDetails event that the app model reads to open a service, and a
    // Refresh becomes the app's Refresh, which triggers a fetch.
    val appEventS = Observable.merge(
        eventS.ofType<Integrations.Event.Choose>().map { AppEvent.User.Integrations.ChooseDetails(it.trackingServiceId) },
        refreshS.map { AppEvent.User.Integrations.Refresh }
    )
    return stateS to appEventS.cast(AppEvent::class.java)
}

/**
 * A null connection gives null, which the == true check turns into false; a connection that is
 * deleted also counts as not connected.
 */
internal val TrackingService.isConnected get() = connection?.let { it.isConnected && !it.isDeleted } == true
