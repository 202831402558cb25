/*
 * Builds the integrations part of the app model: the tracking services, the service opened in the
 * details screen, the connect flow, and the disconnect and activity-switch calls. Database loads
 * run once at start and again on every database change, and their errors go to one relay. Each API
 * call runs through callS with the same failure wrapper. The results are routed three ways:
 * authorization URLs become AuthorizeIntegration commands, successful calls trigger a fetch, and
 * failures become notify commands. The in-progress flags and failures go to the screens through
 * IntegrationsAppOutput.
 */
package com.talsatro.perfectgym.profile.integrations

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchTrackingServicesFailure
import com.talsatro.perfectgym.appresult.FetchTrackingServicesSuccess
import com.talsatro.perfectgym.appresult.IntegrationFailure
import com.talsatro.perfectgym.auth.callS
import com.talsatro.perfectgym.auth.isCallRunningS
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AuthorizeIntegration
import com.talsatro.perfectgym.data.ConnectIntegrationResponse
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.IntegrationsAppOutput
import com.talsatro.perfectgym.data.RequestTokenResponse
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.profile.loadEachS
import com.talsatro.perfectgym.profile.toNotify
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Pairs the integrations output read by the screens with the commands this model sends to the app,
 * such as the authorization page to open and the notices to show.
 */
data class IntegrationsAppModelOutput(val output: IntegrationsAppOutput, val appCommandS: Observable<AppCommand>)

/**
 * Whether the service authorizes with OAuth 1 (a request token first), as the API names its auth
 * method; any other service uses OAuth 2 at its authUrl.
 */
internal val TrackingService.isOAuth1 get() = trackingService.authMethod.equals("OAuth1", ignoreCase = true)

/**
 * The tracking services (integrations) and the one opened. Connecting opens the service's
 * authorization page (for OAuth 1 after asking the API for a request token); when the service
 * sends the user back, its verifier or code connects it through the API. Disconnecting and
 * switching the activities a service reads go through the API too, and each success fetches the
 * services again.
 */
@Suppress("UNUSED_PARAMETER")
fun integrationsAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    dbLoadTrackingServices: () -> Single<List<TrackingService>>,
    dbLoadTrackingServiceWithConfigurations: (Long) -> Maybe<TrackingServiceWithConfigurations>,
    apiRequestToken: (String, Long) -> Single<RequestTokenResponse>,
    apiConnectOauth1Integration: (String, Long, String, String) -> Single<ConnectIntegrationResponse>,
    apiConnectOauth2Integration: (String, Long, String) -> Single<ConnectIntegrationResponse>,
    apiDisconnectTrackingService: (String, Long) -> Single<EmptyResponse>,
    apiUpdateActivityConfiguration: (String, Long, Boolean) -> Single<EmptyResponse>,
    dbChangeS: Observable<Unit>,
    scheduler: Scheduler
): IntegrationsAppModelOutput {
    /**
     * Is passed to both loadEachS calls below; any Throwable it receives becomes a notify command
     * through toNotify in appCommandS.
     */
    val loadFailureS = PublishRelay.create<Throwable>()
    /**
     * The startWith(Unit) makes the first load happen at subscription without waiting for a
     * database change, and each later dbChangeS emission loads again.
     */
    val reloadS = dbChangeS.startWith(Unit)
    /**
     * Is given to every callS below; failureS keeps only IntegrationFailure and
     * FetchTrackingServicesFailure, so these wrapped errors reach the output and the notify
     * commands.
     */
    val onError = { error: Throwable -> IntegrationFailure(error) }

    /**
     * Loads the whole list once for each reloadS emission.
     */
    val trackingServicesS = reloadS.loadEachS(loadFailureS) { dbLoadTrackingServices() }
    val selectedIdS = eventS.ofType<AppEvent.User.Integrations.ChooseDetails>().map { it.trackingServiceId }
    /**
     * Combining with reloadS reloads the opened service both when another one is chosen and after
     * each database change, and nothing is emitted before the first ChooseDetails. A missing row
     * (an empty Maybe) becomes Optional(null) through toSingle instead of an error.
     */
    val selectedTrackingServiceS = Observables.combineLatest(selectedIdS, reloadS) { id, _ -> id }
        .loadEachS(loadFailureS) { id -> dbLoadTrackingServiceWithConfigurations(id).map { it.optional }.toSingle(Optional(null)) }

    // The authorization page of an OAuth 1 service needs a request token.
    val connectS = eventS.ofType<AppEvent.User.Integrations.Connect>()
        .pairWithLatestFrom(trackingServicesS)
        .concatMapIterable { (event, services) -> listOfNotNull(services.find { it.trackingService.id == event.trackingServiceId }) }
    /**
     * Only Connect events whose id is found in the latest list reach here, because
     * concatMapIterable with listOfNotNull drops the others. Of those, only OAuth 1 services ask
     * for a request token.
     */
    val requestTokenResultS = connectS.filter { it.isOAuth1 }
        .withLatestOptionalValue(tokenS)
        .callS(onError) { (service, token) -> apiRequestToken(token, service.trackingService.id) }
    /**
     * For OAuth 1 the page comes from a successful token response. For OAuth 2 it is the service's
     * own authUrl, and a null authUrl is dropped, so that Connect opens nothing.
     */
    val authorizationUrlS = Observable.merge(
        requestTokenResultS.ofType<RequestTokenResponse>().map { it.authorizationUrl },
        connectS.filter { !it.isOAuth1 }.concatMapIterable { listOfNotNull(it.trackingService.authUrl) }
    )
    /**
     * A non-null requestToken selects the OAuth 1 connect call with the token and verifier;
     * otherwise the verifier is sent as the OAuth 2 code.
     */
    val connectResultS = eventS.ofType<AppEvent.User.Integrations.Authorized>()
        .withLatestOptionalValue(tokenS)
        .callS(onError) { (event, token) ->
            event.requestToken?.let { apiConnectOauth1Integration(token, event.trackingServiceId, it, event.verifier) }
                ?: apiConnectOauth2Integration(token, event.trackingServiceId, event.verifier)
        }
    /**
     * Sends the service's connection id, not the tracking service id.
     */
    val disconnectResultS = eventS.ofType<AppEvent.User.Integrations.Disconnect>()
        .withLatestOptionalValue(tokenS)
        .callS(onError) { (event, token) -> apiDisconnectTrackingService(token, event.trackingServiceConnectionId) }
    /**
     * Sends the activity id together with the new on/off value.
     */
    val switchResultS = eventS.ofType<AppEvent.User.Integrations.SwitchActivity>()
        .withLatestOptionalValue(tokenS)
        .callS(onError) { (event, token) -> apiUpdateActivityConfiguration(token, event.trackingServiceActivityId, event.isTurnedOn) }

    /**
     * All three call streams can trigger a fetch and report failures.
     */
    val callResultS = Observable.merge(connectResultS, disconnectResultS, switchResultS)
    /**
     * Runs a fetch on a user Refresh and after each successful call. The filter lets only
     * ConnectIntegrationResponse and EmptyResponse through, so a failed call does not fetch again.
     */
    val fetch = dataRepo.fetchTrackingServices(
        tokenS,
        Observable.merge(
            eventS.ofType<AppEvent.User.Integrations.Refresh>().map { },
            callResultS.filter { it is ConnectIntegrationResponse || it is EmptyResponse }.map { }
        )
    )
    /**
     * Is read twice, in appCommandS and in the output, which is why it goes through
     * shareEventsForever.
     */
    val failureS = Observable.merge(requestTokenResultS, callResultS, fetch.streamS)
        .filter { it is IntegrationFailure || it is FetchTrackingServicesFailure }
        .cast(Failure::class.java)
        .shareEventsForever()

    /**
     * Merges the commands from the authorization URLs, the call and fetch failures, and the
     * database load errors.
     */
    val appCommandS = Observable.mergeArray(
        authorizationUrlS.map { AuthorizeIntegration(it) },
        failureS.mapToNotifyAppCommandS(),
        loadFailureS.map { it.toNotify() }
    ).cast(AppCommand::class.java)

    /**
     * The connect flag covers both the request-token call and the connect call. The last argument
     * emits Unit for each successful fetch.
     */
    val output = IntegrationsAppOutput(
        trackingServicesS,
        selectedTrackingServiceS,
        Observable.merge(requestTokenResultS, connectResultS).isCallRunningS(),
        disconnectResultS.isCallRunningS(),
        switchResultS.isCallRunningS(),
        failureS,
        fetch.streamS.ofType<FetchTrackingServicesSuccess>().map { }.shareEventsForever()
    )
    return IntegrationsAppModelOutput(output, appCommandS)
}
