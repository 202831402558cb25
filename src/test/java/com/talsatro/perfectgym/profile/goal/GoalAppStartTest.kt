/*
 * Drives the signed-in app from the profile's goal section, which starts with no goal, through the
 * goal wizard: Running, then Distance, with the connected service offered, then a target of 12.
 * The goal screen then shows the running goal at 12.0 km. The dashboard button ends the goal, so
 * "No goal yet" shows again.
 */
package com.talsatro.perfectgym.profile.goal

import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.profile.ProfileActivity
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizardActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /** The wizard offers the connected service that tracks the activity; the goal set shows, and ending it leaves none. */
    @Test
    fun `a goal set through the wizard shows on the goal screen until it is ended`() {
        // The target typed as "12" comes back formatted as "12.0 km", so the check depends on the
        // units in use and on one decimal place.
        AppDriver().startSignedIn()
            .tapText("Profile").settle { activity is ProfileActivity }.tap("goalSection").settle { activity is GoalActivity && "No goal yet" in texts }
            .tap("setGoalButton").settle { activity is GoalWizardActivity && "Running" in texts }
            .tapText("Running").settle { "Distance" in texts }.tapText("Distance").settle { "PulseFit" in texts }
            .type("goalDetailsTargetEditText", "12").tap("goalWizardSetGoalButton")
            .settle { activity is GoalActivity && "Running goal" in texts && "12.0 km" in texts }
            .tap("fullProgressDashboardButton").settle { "No goal yet" in texts && "Running goal" !in texts }
            .close()
    }
}
