/*
 * Walks the classes module of the signed-in app through AppDriver. It opens the module from the
 * bottom bar, switches the filter to all clubs, searches by name and picks a day in the calendar.
 * After each step, settle waits on a predicate over the current activity and its visible texts, so
 * the next step runs only once the screen shows the change.
 */
package com.talsatro.perfectgym.classes

import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.classes.filter.ClassesFilterActivity
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.Module
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The classes module from the app's start: filter, search, days. */
@RunWith(RobolectricTestRunner::class)
class ClassesAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    @Test
    fun `a member filters and searches the classes and picks a day`() {
        val app = AppDriver().startSignedIn()
        // The bar's child at the module's ordinal is the Classes item.
        app.view<ViewGroup>("navigationLayout").getChildAt(Module.CLASSES.ordinal).performClick()
        // The home club's classes at first; the filter lets in every club's.
        app.settle { activity is ClassesActivity && texts.any { "Yoga Flow" in it } && "Filter (on)" in texts }
        // Runs the toolbar menu's first item as if chosen, which opens the filter screen.
        app.view<Toolbar>("toolbar").menu.let { it.performIdentifierAction(it.getItem(0).itemId, 0) }
        app.settle { activity is ClassesFilterActivity && texts.any { "Riverside North" in it } }
        // The quiet period lets the choice take effect before going back.
        app.tap("allClubsButton").settle(quietMs = 500)
        app.activity.onBackPressed()
        // With every club allowed, the label loses "(on)" and Spinning, which the home club's list
        // lacked, appears.
        app.settle { activity is ClassesActivity && texts.any { "Spinning" in it } && "Filter" in texts }

        // Passing false for submit changes the query as typing would, without submitting it.
        app.view<SearchView>("searchView").setQuery("spin", false)
        app.settle { texts.none { "Yoga Flow" in it } && texts.any { "Spinning" in it } }
        app.view<SearchView>("searchView").setQuery("", false)
        app.settle { texts.any { "Yoga Flow" in it } }

        // A day picked in the calendar brings its classes into sight: HIIT (class 507) in five days.
        val day = LocalDate.now(ZoneOffset.UTC).plusDays(5)
        // The calendar cell is found by the weekday's short US name and the day of the month. The
        // date is taken in UTC.
        app.item(day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US), "${day.dayOfMonth}").performClick()
        val tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1)
        // item throws while no HIIT row for that date exists, and runCatching turns that into
        // false so settle keeps waiting. No text naming tomorrow means the list has moved past it.
        app.settle { runCatching { item("HIIT", "$day") }.isSuccess && texts.none { "$tomorrow" in it } }
        app.close()
    }
}
