package com.talsatro.perfectgym.data

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
        val refresh = app.view<SwipeRefreshLayout>("homeScreenSwipeToRefresh")
        // A swipe ends in the layout's refresh listener; Robolectric can't drag, so call it.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.settle { ShadowToast.getTextOfLatestToast()?.isNotBlank() == true }.close()
    }
}
