/*
 * Drives the app from its start through its screens, finding views by name or by shown text. After
 * each tap it waits with settle for the next screen and its content. The route runs from
 * Discover's map to a club, then its details' Classes tab, the Cardio type, one HIIT class and its
 * booking. It ends on the classes module to see that the module lists all classes again.
 */
package com.talsatro.perfectgym.clubs.details

import android.view.ViewGroup
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.classes.ClassesActivity
import com.talsatro.perfectgym.classes.ClassesOfTypeActivity
import com.talsatro.perfectgym.classes.details.ClassesOfTypeDetailsActivity
import com.talsatro.perfectgym.clubs.map.MapActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A club's classes by type from the app's start: Discover, a club, its classes tab, a type, a class. */
@RunWith(RobolectricTestRunner::class)
class ClubClassesAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /**
     * Clicks the navigation bar's child at the module's ordinal, so it counts on the bar holding
     * its items in Module's order.
     */
    private fun AppDriver.tapModule(module: Module) = apply { view<ViewGroup>("navigationLayout").getChildAt(module.ordinal).performClick() }

    @Test
    fun `a club's Cardio type lists its classes of that type, one is booked, and the classes module shows the usual list again`() {
        val app = AppDriver().startSignedIn().tapModule(Module.DISCOVER)
            .settle { activity is MapActivity && texts.any { "Riverside Central" in it } }
            .tapText("Riverside Central").settle { texts.any { "12 River Walk" in it } }
            .tap("clubSelector").settle { activity is ClubDetailsActivity && texts.any { "12 River Walk" in it } }
            .tapText("Classes", "tabLayout").settle { "Cardio" in texts && "Relax" in texts }
        app.item("Cardio").performClick()
        // Cardio at Riverside Central is HIIT alone (Spinning is Cardio at Riverside North, Yoga Flow is Relax).
        app.settle { activity is ClassesOfTypeActivity && texts.any { "HIIT" in it } && texts.none { "Spinning" in it || "Yoga Flow" in it } }

        // The time picks the HIIT row by a second shown text.
        app.item("HIIT", "5:30 PM").performClick()
        app.settle { activity is ClassesOfTypeDetailsActivity && "Short bursts of hard work." in texts }
        app.tap("classesDetailsBoxSignUpButton").settle { "Book HIIT?" in dialogTexts }
        app.tapInDialog("confirmButton").settle { "You have a place in the class." in dialogTexts }

        // Yoga Flow is a Relax class, so seeing it shows that the Cardio filter didn't carry over.
        app.tapModule(Module.CLASSES).settle { activity is ClassesActivity && texts.any { "Yoga Flow" in it } }
        app.close()
    }
}
