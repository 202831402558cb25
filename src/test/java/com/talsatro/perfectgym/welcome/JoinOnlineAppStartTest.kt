/*
 * Checks that the welcome screen's join action hands the browser the online join URL the API
 * returned.
 */
package com.talsatro.perfectgym.welcome

import android.content.Intent
import com.talsatro.perfectgym.AppDriver
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoinOnlineAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /** Welcome loads the online join URL from the API; "join online" opens the browser at it. */
    @Test
    fun `join online opens the browser at the gym's online join page`() {
        // Waits until the button is shown, which happens after the URL has loaded.
        val app = AppDriver().start().settle { activity is WelcomeActivity && view<android.view.View>("registerButton").isShown }
        app.tap("registerButton").settle { outside.isNotEmpty() }

        // single() fails unless exactly one intent left the app.
        val intent = app.outside.single()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Must equal the join URL the server returns for the online-joining call.
        assertEquals("https://join.riverside-fitness.example/online", intent.dataString)
        app.close()
    }
}
