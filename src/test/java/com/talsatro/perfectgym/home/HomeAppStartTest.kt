package com.talsatro.perfectgym.home

import android.widget.TextView
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.clubs.details.ClubDetailsActivity
import com.talsatro.perfectgym.home.notifications.NotificationsHistoryActivity
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreActivity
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
    fun `home shows the unread notifications and its tiles open the home club, perfect score and notifications`() {
        val app = AppDriver().startSignedIn()
        app.settle { view<TextView>("newNotificationsCounter").text.toString() == "1" }
        app.tap("homeHomeClub").settle { activity is ClubDetailsActivity && texts.any { "Riverside Central" in it } }
        app.activity.onBackPressed()
        app.settle { activity is HomeActivity }
            .tap("homePerfectScore").settle { activity is PerfectScoreActivity }
        app.activity.onBackPressed()
        app.settle { activity is HomeActivity }
            .tap("notificationsButton").settle { activity is NotificationsHistoryActivity && texts.any { "Sauna reopened" in it } }
            .close()
    }
}
