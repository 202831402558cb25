package com.talsatro.perfectgym.classes.details

import android.view.ViewGroup
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.classes.ClassesActivity
import com.talsatro.perfectgym.classes.details.participants.ClassesParticipantsActivity
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A class's details from the app's start: trainer, streaming link, booking, participants, reminder. */
@RunWith(RobolectricTestRunner::class)
class ClassesDetailsAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    @Test
    fun `a class opened from the list shows its trainer and description, and its participants`() {
        val app = AppDriver().startSignedIn()
        app.view<ViewGroup>("navigationLayout").getChildAt(Module.CLASSES.ordinal).performClick()
        // The streamed Yoga Flow (class 504) is the one the day after tomorrow.
        val day = LocalDate.now(ZoneOffset.UTC).plusDays(2)
        app.settle { activity is ClassesActivity && texts.any { "Yoga Flow" in it } }
        app.item(day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US), "${day.dayOfMonth}").performClick()
        app.settle { texts.any { "$day" in it } }
        app.item("Yoga Flow", "$day").performClick()
        app.settle { activity is ClassesDetailsActivity && texts.any { "Anna" in it } && "Flowing sequences for strength and balance." in texts }

        app.tap("classesDetailsParticipantsInfo").settle { activity is ClassesParticipantsActivity }
        app.close()
    }
}
