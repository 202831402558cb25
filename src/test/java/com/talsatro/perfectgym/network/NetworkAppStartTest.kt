/*
 * Starts the app on the welcome screen, then switches Robolectric's connectivity between no
 * network and the network it started with, broadcasting each change. It waits for the no-internet
 * text to appear, then to go.
 */
package com.talsatro.perfectgym.network

import android.content.Intent
import android.net.ConnectivityManager
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.welcome.WelcomeActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /** While the network is down the screen says why nothing loads, and stops saying it once the network is back. */
    @Test
    fun `the no-internet view shows while the network is down`() {
        val application = RuntimeEnvironment.getApplication()
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        // Saved before any change, so connect(true) can put back the very same network.
        val network = connectivity.activeNetworkInfo
        fun connect(isConnected: Boolean) {
            // takeIf gives null when disconnecting, which means no active network; the broadcast
            // then lets the app's receivers see the change.
            shadowOf(connectivity).setActiveNetworkInfo(network.takeIf { isConnected })
            application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        val app = AppDriver().start().settle { activity is WelcomeActivity }

        connect(false)
        app.settle { "No internet connection" in texts }
        connect(true)
        // Welcome's Join online text must be shown again too, so a blank screen does not pass.
        app.settle { "No internet connection" !in texts && "Join online" in texts }.close()
    }
}
