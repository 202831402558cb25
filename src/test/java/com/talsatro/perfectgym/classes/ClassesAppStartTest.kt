package com.talsatro.perfectgym.classes

import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.Module
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The classes module from the app's start: search, booking and unbooking through the dialogs. */
@RunWith(RobolectricTestRunner::class)
class ClassesAppStartTest {

    companion object {
        private val calls = mutableListOf<String>()

        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve { synchronized(calls) { calls += it } }
        }
    }

    private fun AppDriver.shows(text: String, id: String) = item(text).findViewById<View>(
        activity.resources.getIdentifier(id, "id", activity.packageName)).visibility == View.VISIBLE

    @Test
    fun `a member searches the classes, books one after confirming, is offered reminders, and cancels it`() {
        val app = AppDriver().startSignedIn()
        app.view<ViewGroup>("navigationLayout").getChildAt(Module.CLASSES.ordinal).performClick()
        app.settle { activity is ClassesActivity && texts.any { "Yoga Flow" in it } && texts.any { "Spinning" in it } }

        app.view<SearchView>("searchView").setQuery("spin", false)
        app.settle { texts.none { "Yoga Flow" in it } && texts.any { "Spinning" in it } }
        app.view<SearchView>("searchView").setQuery("", false)
        app.settle { texts.any { "Yoga Flow" in it } }

        app.tapInItem("Yoga Flow", "signUpForClassesButton").settle { "Book Yoga Flow?" in dialogTexts }
        app.tapInDialog("confirmButton").settle { "You have a place in the class." in dialogTexts }
        assertTrue(synchronized(calls) { calls.any { it.endsWith("/Classes/Book -> 200") } })
        app.tapInDialog("confirmButton").settle { "Would you like a reminder before your classes?" in dialogTexts }
        app.tapInDialog("cancelButton").settle { dialog == null && shows("Yoga Flow", "cancelBookingButton") }

        app.tapInItem("Yoga Flow", "cancelBookingButton").settle { "Cancel your booking of Yoga Flow?" in dialogTexts }
        app.tapInDialog("confirmButton").settle { "Your booking is cancelled." in dialogTexts }
        app.tapInDialog("confirmButton").settle { dialog == null && shows("Yoga Flow", "signUpForClassesButton") }
        app.close()
    }
}
