package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.apiserver.ApiServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Data sync from the app's start: a pull to refresh on home fetches again, and a failed fetch is
 * reported.
 */
@RunWith(RobolectricTestRunner::class)
class DataSyncAppStartTest {

    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun serve() {
            server = AppDriver.serve()
        }
    }

    @Test
    fun `a pull to refresh on home while the gym's server is down shows the failure`() {
        val app = AppDriver().startSignedIn()
        server.stop()
        app.pullToRefresh("homeScreenSwipeToRefresh").settle { ShadowToast.getTextOfLatestToast()?.isNotBlank() == true }.close()
    }
}
