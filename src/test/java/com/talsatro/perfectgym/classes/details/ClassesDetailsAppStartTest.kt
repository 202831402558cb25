/*
 * Follows one streamed class through the signed-in app. It opens Classes from the bottom bar,
 * picks the day and then the class, and checks the trainer and description. It then books the
 * class through the dialogs, accepts the reminder offer, and opens the stream link and the
 * participants. Dialog steps use tapInDialog and dialogTexts because those views belong to the
 * dialog, not the activity. The stream link is checked in AppDriver's outside list of intents
 * rather than opened.
 */
package com.talsatro.perfectgym.classes.details

import android.view.ViewGroup
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.classes.ClassesActivity
import com.talsatro.perfectgym.classes.details.participants.ClassesParticipantsActivity
import com.talsatro.perfectgym.profile.settings.reminders.ClassReminderSettingsActivity
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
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
    fun `a streamed class shows its trainer and stream link, and booking it lists the member and offers reminders`() {
        val app = AppDriver().startSignedIn()
        app.view<ViewGroup>("navigationLayout").getChildAt(Module.CLASSES.ordinal).performClick()
        // The streamed Yoga Flow (class 504) is the one the day after tomorrow.
        val day = LocalDate.now(ZoneOffset.UTC).plusDays(2)
        app.settle { activity is ClassesActivity && texts.any { "Yoga Flow" in it } }
        // The calendar cell is found by the weekday's short US name and the day of the month, as
        // in the classes test.
        app.item(day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US), "${day.dayOfMonth}").performClick()
        app.settle { texts.any { "$day" in it } }
        // The row is found by the class name and the date, which picks the streamed Yoga Flow over
        // other days' classes.
        app.item("Yoga Flow", "$day").performClick()
        app.settle { activity is ClassesDetailsActivity && texts.any { "Anna" in it } && "Flowing sequences for strength and balance." in texts }

        // Three dialogs follow in order: the booking question, the booking summary and the
        // reminder offer. Each confirmButton tap leads to the next.
        app.tap("classesDetailsBoxSignUpButton").settle { "Book Yoga Flow?" in dialogTexts }
        app.tapInDialog("confirmButton").settle { "You have a place in the class." in dialogTexts }
        app.tapInDialog("confirmButton").settle { "Would you like a reminder before your classes?" in dialogTexts }
        // Accepting the reminder offer opens the class reminder settings.
        app.tapInDialog("confirmButton").settle { activity is ClassReminderSettingsActivity }
        app.activity.onBackPressed()
        // Back returns to the details with no dialog left, and the stream link is shown.
        app.settle { activity is ClassesDetailsActivity && dialog == null && "Join the stream" in texts }

        app.tap("classesDetailsBoxLiveStreaming").settle { outside.isNotEmpty() }
        // The intent's path ends with the class id 504.
        assertEquals("/Links/Streaming/504", app.outside.single().data?.path)

        // The participants list shows the member Jane.
        app.tap("classesDetailsParticipantsInfo").settle { activity is ClassesParticipantsActivity && texts.any { "Jane" in it } }
        app.close()
    }
}
