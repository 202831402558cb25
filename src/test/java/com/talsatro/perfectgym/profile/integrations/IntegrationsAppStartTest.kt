/*
 * Drives the signed-in app from the profile's integrations to an available service's details and
 * connects it through the browser hand-off. It then switches on Running and disconnects, expecting
 * the switch to stay checked but disabled. The server's request lines are collected in requests,
 * so a step can wait until a call has been answered.
 */
package com.talsatro.perfectgym.profile.integrations

import android.view.View
import android.widget.CheckBox
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.profile.ProfileActivity
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.profile.integrations.details.IntegrationDetailsActivity
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntegrationsAppStartTest {

    companion object {
        /**
         * Shared by every test of the class; a copy-on-write list can be appended to while the
         * test iterates over it.
         */
        val requests = CopyOnWriteArrayList<String>()

        @BeforeClass
        @JvmStatic
        fun serve() {
            // Each request line the server reports is appended to requests.
            AppDriver.serve { requests += it }
        }
    }

    /**
     * A getter rather than a stored value: each read looks the Running checkbox up again in the
     * current views.
     */
    private val AppDriver.running get() = item("Running").findViewById<CheckBox>(R.id.activityConfigurationItemCheckbox)

    /**
     * Connecting opens the service's page in the browser, which sends it back to the app; the
     * activity switched on stays on after the service is disconnected.
     */
    @Test
    fun `a service connected through its page reads the activity switched on, until disconnected`() {
        // The button with the remove id both connects and disconnects: it reads "Connect" before
        // the first tap and "Disconnect" after the browser returns. Waiting for the configuration
        // call's 200 keeps the disconnect tap from going out before the switch was saved.
        val app = AppDriver().startSignedIn()
            .tapText("Profile").settle { activity is ProfileActivity }.tap("integrationsSection")
            .settle { activity is IntegrationsActivity && listOf("Connected", "PulseFit", "Available", "TrailTrack").all { it in texts } }
            .tapText("TrailTrack").settle { activity is IntegrationDetailsActivity && "Connect" in texts && "Cycling" in texts }
            .tap("integrationDetailsRemoveButton").settle { outside.isNotEmpty() }
            .browser().settle { "Disconnect" in texts && running.isEnabled }
            .tapInItem("Running", "activityConfigurationItemCheckbox")
            .settle { requests.any { "ServiceActivityConfiguration -> 200" in it } && view<View>("integrationDetailsRemoveButton").isEnabled }
            .settle(quietMs = 600) // past the button's throttle of taps (it connected the service), as a user
            .tap("integrationDetailsRemoveButton").settle { "Connect" in texts && running.isChecked && !running.isEnabled }
            .close()
    }
}
