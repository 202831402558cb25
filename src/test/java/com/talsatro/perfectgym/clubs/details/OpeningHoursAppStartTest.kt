/*
 * Opens the home club's details from home, then its opening hours, and waits until the weekday
 * list has all seven rows before reading the screen's texts.
 */
package com.talsatro.perfectgym.clubs.details

import android.view.ViewGroup
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpeningHoursAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    @Test
    fun `the home club's details open its opening hours, each weekday's and the day it is closed`() {
        val app = AppDriver().startSignedIn()
            .tap("homeHomeClub").settle { activity is ClubDetailsActivity && texts.any { "12 River Walk" in it } }
            .tap("openingHoursClickArea")
            .settle { activity is OpeningHoursActivity && view<ViewGroup>("openingHoursList").childCount == 7 }
        println(app.texts)
        // All the shown texts go into the failure message, so a failing run shows what the screen
        // held.
        assertTrue(app.texts.toString(), app.texts.any { "6:00" in it && "10:00" in it })
        assertEquals(1, app.view<ViewGroup>("openingHoursExceptionsList").childCount)
        // The closed label is looked up through DI.translate, the same way the screen gets it.
        assertTrue(app.texts.toString(), DI.translate(R.string.android_club_details_closed) in app.texts)
        app.close()
    }
}
