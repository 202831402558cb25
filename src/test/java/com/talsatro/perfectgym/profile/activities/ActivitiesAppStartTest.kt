/*
 * Walks the signed-in app from the profile's activities section into the activities list, checking
 * tracked names, stats and the service. It then opens the Swimming activity's details, removes it
 * and expects the list back without it. Each tap is chained on the driver, followed by a settle
 * condition that names the screen and texts expected next.
 */
package com.talsatro.perfectgym.profile.activities

import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.profile.ProfileActivity
import com.talsatro.perfectgym.profile.activities.details.ActivityDetailsActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivitiesAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /**
     * The tracked activities show under their title, with their service and stats; one removed from its details
     * leaves the list.
     */
    @Test
    fun `an activity removed from its details leaves the activities`() {
        // After the removal the check needs "Running" as well as no "Swimming", so a list that
        // emptied entirely, or failed to load, cannot pass.
        AppDriver().startSignedIn()
            .tapText("Profile").settle { activity is ProfileActivity }.tap("activitiesSection")
            .settle { activity is ActivitiesActivity && listOf("Running", "5.2 km", "Swimming", "410 kcal", "PulseFit").all { it in texts } && shows("Activities") }
            .tapText("Swimming").settle { activity is ActivityDetailsActivity && "1.5 km" in texts }
            .tap("activityDetailsRemoveButton")
            .settle { activity is ActivitiesActivity && "Running" in texts && "Swimming" !in texts }
            .close()
    }
}
