/*
 * Drives the signed-in app on Home through Robolectric: it taps the home-club tile and waits for
 * the club details screen naming the club. It then goes back, waits for Home and taps the
 * notifications button to reach the history screen.
 */
package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.clubs.details.ClubDetailsActivity
import com.talsatro.perfectgym.home.notifications.NotificationsHistoryActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home from the app's start: its tiles show the member's data and open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    @Test
    fun `home's club tile opens the club and its notifications button the notifications`() {
        val app = AppDriver().startSignedIn()
        app.tap("homeHomeClub").settle { activity is ClubDetailsActivity && texts.any { "Riverside Central" in it } }
        // The notifications button lives on Home, so the chain waits for Home to be back before
        // tapping it.
        app.activity.onBackPressed()
        app.settle { activity is HomeActivity }
            .tap("notificationsButton").settle { activity is NotificationsHistoryActivity }
            .close()
    }
}
