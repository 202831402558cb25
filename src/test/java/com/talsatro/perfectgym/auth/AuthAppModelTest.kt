/*
 * Builds authAppModel from a relay of auth events and stubbed API functions, then checks what it
 * emits on its command, token, auth flag and failure streams. The model helper makes the login
 * function record each email and password pair and return the given answer. The other hooks either
 * succeed with empty responses or never emit. Commands are subscribed before an event is sent,
 * because the PublishRelay does not replay earlier events to later subscribers.
 */
package com.talsatro.perfectgym.auth

import com.talsatro.perfectgym.api.RetrofitPerfectGymApi.PGApiException
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AuthorizeResponse
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.SaveToken
import com.talsatro.perfectgym.entitiesendpoint.VerifyEmailGoApiResult
import com.talsatro.perfectgym.util.Optional
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthAppModelTest {

    private val eventS = PublishRelay.create<AppEvent.User.Auth>()
    /**
     * Filled only by the login stub, in call order. It shows how often and with what arguments
     * login was called.
     */
    private val logins = mutableListOf<Pair<String, String>>()

    /**
     * The seventh argument is the login call. oldToken is the token the model starts with; with
     * the default null, tokenS starts as Optional(null), as the wrong-password test shows.
     */
    private fun model(answer: Single<AuthorizeResponse>, oldToken: String? = null) = authAppModel(
        eventS,
        Observable.never(),
        { Single.just(EmptyResponse()) },
        { Single.just(EmptyResponse()) },
        { Single.just(VerifyEmailGoApiResult.Action.LOGIN) },
        { _, _, _, _ -> Single.never() },
        { email, password -> logins += email to password; answer },
        { Single.never() },
        { Maybe.empty() },
        oldToken
    )

    /** The password screen's login calls the API with the email and password; its token is stored. */
    @Test
    fun loginStoresTheTokenTheApiGives() {
        val output = model(Single.just(AuthorizeResponse("tok-1", true)))
        val commands = output.appCommandS.test()

        eventS.accept(AppEvent.User.Auth.Login("member@example.com", "Secret123"))

        assertEquals(listOf("member@example.com" to "Secret123"), logins)
        commands.assertValue(SaveToken(Optional("tok-1")))
        // tokenS and authFlagS are subscribed after the event yet yield exactly one value each.
        // They therefore hand the latest value to a new subscriber.
        output.tokenS.test().assertValue(Optional("tok-1"))
        output.authFlagS.test().assertValue(true)
    }

    /** A refused password leaves the user logged out and gives the screen the API's reason. */
    @Test
    fun wrongPasswordShowsTheApiError() {
        val output = model(Single.error(PGApiException("InvalidCredentials", "Incorrect email or password")))
        val commands = output.appCommandS.test()

        eventS.accept(AppEvent.User.Auth.Login("member@example.com", "wrong"))

        // authFailureS holds one value, an Optional whose content carries the API exception's
        // message.
        assertEquals("Incorrect email or password", output.output.authFailureS.test().values().single().value?.message)
        commands.assertNoValues()
        output.tokenS.test().assertValue(Optional(null))
        // After the failure, authInProgressS's latest value is false, so the screen is no longer
        // shown as busy.
        output.output.authInProgressS.test().assertValue(false)
    }

    /** Logging out forgets the stored token. */
    @Test
    fun logoutForgetsTheToken() {
        // Login never answers, since logout must not depend on it. The old token "tok-0" gives the
        // model something to forget.
        val output = model(Single.never(), oldToken = "tok-0")
        val commands = output.appCommandS.test()

        eventS.accept(AppEvent.User.Auth.Logout)

        // Forgetting is a SaveToken carrying an empty Optional.
        commands.assertValue(SaveToken(Optional(null)))
    }
}
