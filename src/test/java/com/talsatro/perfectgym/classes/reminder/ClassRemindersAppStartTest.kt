/*
 * Starts the whole app signed in under Robolectric, against the server that AppDriver.serve starts
 * once for the class, and follows one booking's reminder through three stages: the alarm scheduled
 * on start, the alarm set again by the boot broadcast, and the notification posted when that alarm
 * fires. The shadow AlarmManager and NotificationManager are read directly. Each stage waits with
 * settle for its condition, because the app's work isn't finished when a call returns.
 */
package com.talsatro.perfectgym.classes.reminder

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent

import com.talsatro.perfectgym.AppDriver
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Class reminders from the app's start: the alarm for the seed's booking, its notification, a boot. */
@RunWith(RobolectricTestRunner::class)
class ClassRemindersAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    @Test
    fun `the booked class gets an alarm an hour before, set again on boot, that posts its reminder`() {
        val application = RuntimeEnvironment.getApplication()
        val alarmManager = shadowOf(application.getSystemService(AlarmManager::class.java))
        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        val app = AppDriver().startSignedIn().settle { alarmManager.scheduledAlarms.isNotEmpty() }
        // Spinning (class 502) starts tomorrow at 18:00 UTC; the member is reminded 60 minutes before.
        val alarm = alarmManager.scheduledAlarms.single()
        assertEquals(LocalDate.now(ZoneOffset.UTC).plusDays(1).atTime(17, 0).toInstant(ZoneOffset.UTC).toEpochMilli(), alarm.triggerAtMs)

        // A reboot loses the alarms; the boot broadcast sets them again from the stored reminders.
        application.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        // Because the alarm was cancelled first, the single alarm seen after this broadcast can
        // only be the one the boot handling set.
        application.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(application.packageName))
        app.settle { alarmManager.scheduledAlarms.isNotEmpty() }

        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        // Waiting for the scheduled list to empty as well checks that firing the alarm leaves no
        // alarm behind.
        app.settle { notifications.allNotifications.isNotEmpty() && alarmManager.scheduledAlarms.isEmpty() }
        val text = notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertEquals(true, text.startsWith("Spinning at Riverside North, Cycling studio starts at "))
        app.close()
    }
}
