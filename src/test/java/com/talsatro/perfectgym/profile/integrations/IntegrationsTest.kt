/*
 * Checks the integrations app model's connection flow, with each API call replaced by a lambda
 * that records its arguments in calls. A trampoline scheduler runs each call at once on the test
 * thread. Connect events become AuthorizeIntegration commands, and Authorized events become the
 * OAuth 1 or OAuth 2 connect call.
 */
package com.talsatro.perfectgym.profile.integrations

import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AuthorizeIntegration
import com.talsatro.perfectgym.data.ConnectIntegrationResponse
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.data.RequestTokenResponse
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.profile.quietDataRepo
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

class IntegrationsTest {

    /**
     * A service with the given auth method and, for OAuth 2, its own authorization page; the other
     * fields are blanks.
     */
    private fun service(id: Long, authMethod: String, authUrl: String?) =
        TrackingService(DbTrackingService(id, 0, false, "Tracker $id", "", "", "", "", authMethod, authUrl, null), null)

    /**
     * An OAuth 1 service is authorized at the page of the request token the API gives, an OAuth 2
     * one at its own page; the answers connect each in its way.
     */
    @Test
    fun connectingOpensTheAuthorizationPageAndItsAnswerConnects() {
        val eventS = PublishRelay.create<AppEvent>()
        val calls = mutableListOf<String>()
        val app = integrationsAppModel(
            quietDataRepo(), eventS, Observable.just(Optional("tok")),
            { Single.just(listOf(service(1, "OAuth1", null), service(2, "OAuth2", "https://two/auth"))) },
            { Maybe.empty() },
            { token, id -> calls += "request token $id with $token"; Single.just(RequestTokenResponse("rt", "https://one/auth?token=rt")) },
            { _, id, requestToken, verifier -> calls += "oauth1 $id $requestToken $verifier"; Single.just(ConnectIntegrationResponse(7)) },
            { _, id, code -> calls += "oauth2 $id $code"; Single.just(ConnectIntegrationResponse(8)) },
            { _, _ -> Single.never() },
            { _, _, _ -> Single.never() },
            Observable.never(),
            Schedulers.trampoline()
        )
        val commands = app.appCommandS.test()

        // Service 1 is OAuth1 with no page of its own, so the model first asks for a request token
        // using the stored token "tok".
        eventS.accept(AppEvent.User.Integrations.Connect(1))
        // Service 2's own page is opened without any API call, as calls holds no entry for it.
        eventS.accept(AppEvent.User.Integrations.Connect(2))
        // The OAuth 1 answer passes the request token and the verifier to the OAuth 1 connect
        // call.
        eventS.accept(AppEvent.User.Integrations.Authorized(1, "rt", "verifier"))
        // The OAuth 2 answer has no request token; only the code is passed on.
        eventS.accept(AppEvent.User.Integrations.Authorized(2, null, "code"))

        // Service 1's page is the URL from the request-token response, and service 2's is its own
        // authUrl.
        commands.assertValues(AuthorizeIntegration("https://one/auth?token=rt"), AuthorizeIntegration("https://two/auth"))
        assertEquals(listOf("request token 1 with tok", "oauth1 1 rt verifier", "oauth2 2 code"), calls)
    }
}
