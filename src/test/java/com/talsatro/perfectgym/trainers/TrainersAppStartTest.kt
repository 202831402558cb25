/*
 * Walks from the classes tab to a class's details and on to its trainer's details. Along the way
 * it checks that the favourite marker shows for the member's favourite trainer.
 */
package com.talsatro.perfectgym.trainers

import android.view.View
import android.view.ViewGroup
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.classes.ClassesActivity
import com.talsatro.perfectgym.classes.details.ClassesDetailsActivity
import com.talsatro.perfectgym.trainers.details.TrainerDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainersAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // Starts the shared API server once for the class.
            AppDriver.serve()
        }
    }

    @Test
    fun `a class's trainer, a favourite of the member, opens the trainer's details`() {
        val app = AppDriver().startSignedIn()
        // Relies on the navigation children being ordered like the Module entries, since the
        // classes tab is picked by ordinal.
        app.view<ViewGroup>("navigationLayout").getChildAt(Module.CLASSES.ordinal).performClick()
        app.settle { activity is ClassesActivity && "Yoga Flow" in texts }
            .tapText("Yoga Flow")
            .settle { activity is ClassesDetailsActivity && "Anna N." in texts }
        // The favourite marker must be visible, since this trainer is one of the member's
        // favourites.
        assertEquals(View.VISIBLE, app.view<View>("trainerFavouriteView").visibility)
        app.tap("trainerDetailsButton")
            .settle { activity is TrainerDetailsActivity && "Anna Nowak" in texts && "Yoga teacher" in texts && "Ten years of vinyasa and yin yoga." in texts }
        app.close()
    }
}
