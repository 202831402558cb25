/*
 * Checks that the class reminders model makes reminders only for booked classes where the member
 * holds a place. Reminders follow the notification settings, and switching those off emits an
 * empty reminder list.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbBooking
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.UpdateClassReminders
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Test

class ClassRemindersAppModelTest {

    /**
     * Only the id varies between classes, so each class can be told apart by its name "Yoga <id>".
     */
    private fun classes(id: Long) = ClassesDetails(
        id, "Yoga $id", "2030-01-01T10:00:00Z", "2030-01-01T11:00:00Z", 1, 10, 2, false, false, true, null, null, null,
        null, null, null, 1, "Club", "Studio"
    )

    /**
     * The class id also fills the booking's third field, so the booking and its class match by
     * that id.
     */
    private fun booking(classesId: Long, isStandby: Boolean = false) = DbBooking(classesId, 0, classesId, false, isStandby, false, null)

    /**
     * The active flag is the only setting that varies; the 30 here reappears as the last field of
     * the expected reminder.
     */
    private fun settings(active: Boolean) =
        Optional(DbAccountNotificationsSettings(1, true, true, true, true, true, true, true, active, 30, 0, false))

    /** Reminders go to the classes with a place (not the reserve list) while reminders are on; off clears them. */
    @Test
    fun remindersForHeldPlacesWhileOn() {
        // A BehaviorRelay replays its latest value, so the model sees reminders switched on as
        // soon as it subscribes.
        val settingsS = BehaviorRelay.createDefault(settings(true))
        // Three classes are fetched, but only class 1 is held; class 2 is booked on standby and
        // class 3 is not booked.
        val (_, commandS) = classRemindersAppModel(
            Observable.just(listOf(booking(1), booking(2, isStandby = true))),
            settingsS,
            { Single.just(listOf(classes(1), classes(2), classes(3))) },
            Observable.never()
        )
        val commands = commandS.test()
        // Switching reminders off after subscribing must emit a second command that empties the
        // list.
        settingsS.accept(settings(false))

        commands.assertValues(
            UpdateClassReminders(listOf(DbClassReminder(1, "2030-01-01T10:00:00Z", "Club", "Yoga 1", "Studio", 30))),
            UpdateClassReminders(emptyList())
        )
    }
}
