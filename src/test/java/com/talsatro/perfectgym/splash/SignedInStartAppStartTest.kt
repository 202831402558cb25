/*
 * Checks that a stored login token makes the next launch skip the sign-in screens and go from the
 * splash screen to home.
 */
package com.talsatro.perfectgym.splash

import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.datastore.PerfectGymDataStoreImpl
import com.talsatro.perfectgym.home.HomeActivity
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignedInStartAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // Starts the shared API server before the test; its URL isn't needed here.
            AppDriver.serve()
        }
    }

    /** The login's token is stored, and with it the launcher leads from the splash straight to home. */
    @Test
    fun `once signed in, the app starts at home`() {
        AppDriver().startSignedIn().close()
        // A new data store instance reads the token back from storage.
        assertNotNull(PerfectGymDataStoreImpl(RuntimeEnvironment.getApplication()).token)

        // This launch has no sign-in steps, so reaching home with the club's name shows the stored
        // token was used.
        AppDriver().start().settle { activity is HomeActivity && texts.any { "Riverside Central" in it } }.close()
    }
}
