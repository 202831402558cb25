/*
 * Drives the signed-in app through the bottom navigation to the profile and taps its logout
 * button. It then waits for the welcome screen and checks that a data store built on the
 * application holds no token.
 */
package com.talsatro.perfectgym.profile

import android.view.ViewGroup
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.datastore.PerfectGymDataStoreImpl
import com.talsatro.perfectgym.welcome.WelcomeActivity
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogoutAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // Runs once, before any test of the class, so the served backend is up for every test
            // of the class.
            AppDriver.serve()
        }
    }

    /** Logging out on the profile leads to welcome and forgets the stored token. */
    @Test
    fun `log out from the profile`() {
        val app = AppDriver().startSignedIn()
        // The profile tab is found by its position, the navigation child at Module.PROFILE's
        // ordinal, so this tap only reaches the profile while the children follow that enum's
        // order.
        app.view<ViewGroup>("navigationLayout").getChildAt(Module.PROFILE.ordinal).performClick()
        app.settle { activity is ProfileActivity }.tap("logoutButton").settle { activity is WelcomeActivity }.close()

        // A new PerfectGymDataStoreImpl on the same application is asked for the token, so the
        // check reads the store and not any instance the app holds.
        assertNull(PerfectGymDataStoreImpl(RuntimeEnvironment.getApplication()).token)
    }
}
