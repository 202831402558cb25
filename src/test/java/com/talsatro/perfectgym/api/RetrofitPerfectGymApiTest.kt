/*
 * Exercises the Retrofit API client against a local MockWebServer. Each test queues one canned
 * response, calls the client and waits with blockingGet, then checks the decoded value or the
 * error, and usually the request the server recorded. Responses use an envelope holding data and
 * errors. setUp starts the server before the client is built, because the client's base URL is the
 * server's root URL.
 */
package com.talsatro.perfectgym.api

import android.app.Application
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.config.PGAppConfig
import com.talsatro.perfectgym.data.AuthorizeResponse
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.util.FirebasePerformanceInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitPerfectGymApiTest {

    /**
     * A fresh server for each test instance. tearDown shuts it down, so queued responses and
     * recorded requests never carry over to the next test.
     */
    private val server = MockWebServer()
    private lateinit var api: RetrofitPerfectGymApi

    @Before
    fun setUp() {
        server.start()
        // Set before the client is built, so any config the client reads during construction or
        // calls comes from PGAppConfig.
        DI.provideConfig = { PGAppConfig }
        api = RetrofitPerfectGymApi(
            url = server.url("/").toString(),
            userAgentHeader = "test-agent",
            performanceLogger = FirebasePerformanceInterceptor
        )
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * MockWebServer answers requests in the order responses were queued, one response per request.
     * Each test queues exactly one.
     */
    private fun respond(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /** Login posts the credentials with the app's client info and opens the envelope's data. */
    @Test
    fun loginWithEmailSendsCredentialsAndDecodesTheToken() {
        respond(200, """{"data": {"token": "tok-1", "isEmailConfirmed": true}, "errors": null}""")

        // blockingGet waits for the Single. It returns only the envelope's data, decoded into
        // AuthorizeResponse, or throws the call's error.
        assertEquals(AuthorizeResponse("tok-1", true), api.loginWithEmail("ann@gym.test", "secret").blockingGet())

        // takeRequest returns the first recorded request. The call above has already finished, so
        // that request is present.
        val request = server.takeRequest()
        assertEquals("/Authorize/LogInWithEmail", request.path)
        assertEquals("test-agent", request.getHeader("User-Agent"))
        // The checks use contains rather than comparing the whole body, so field order and extra
        // fields do not affect the result.
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"plainPassword\":\"secret\""))
        assertTrue(body, body.contains("\"client\":{\"type\":\"whitelabel\""))
    }

    /** A list call sends the bearer token and the timestamp and yields the entities to store. */
    @Test
    fun getBookingsDecodesTheEntities() {
        respond(200, """{"data": [{"id": 7, "timestamp": 12, "classesId": 3, "isDeleted": false,
            "isStandby": true, "isCanceled": false, "standbyPosition": 2}], "errors": null}""")

        assertEquals(
            listOf(DbBooking(7, 12, 3, isDeleted = false, isStandby = true, isCanceled = false, standbyPosition = 2)),
            api.getBookings("tok-1", remoteId = 1, timestamp = 5).blockingGet()
        )

        val request = server.takeRequest()
        // The timestamp travels as a query parameter. The path matches exactly, so remoteId
        // appears in neither the path nor the query.
        assertEquals("/Classes/Bookings?timestamp=5", request.path)
        assertEquals("Bearer tok-1", request.getHeader("Authorization"))
    }

    /** An error status with an errors body fails the call with the first error's code and message. */
    @Test
    fun errorEnvelopeBecomesPGApiException() {
        respond(400, """{"errors": [{"code": "InvalidCredentials", "message": "Wrong email or password"}]}""")

        try {
            api.loginWithEmail("ann@gym.test", "wrong").blockingGet()
            // fail throws an AssertionError, which is not a PGApiException. It escapes the catch
            // and fails the test if login returns normally.
            fail("login should fail")
        } catch (e: RetrofitPerfectGymApi.PGApiException) {
            assertEquals("InvalidCredentials", e.code)
            assertEquals("Wrong email or password", e.message)
        }
    }

    /** A list call answered with "NoAccount" yields an empty list instead of failing. */
    @Test
    fun noAccountErrorGivesAnEmptyList() {
        respond(404, """{"errors": [{"code": "NoAccount", "message": "No account"}]}""")

        // The 404 carries the code NoAccount, and the list call yields an empty list instead of
        // throwing the PGApiException seen for InvalidCredentials.
        assertEquals(emptyList<Any>(), api.getClubs("tok-1", 0).blockingGet())
    }
}
