package com.talsatro.perfectgym

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app from its start (PerfectGymApplication, the launcher activity, navigation) against the
 * API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    @Test
    fun `with no token the splash leads to welcome, and a member signs in to home with the gym's data`() {
        AppDriver().startSignedIn().close()
    }
}
