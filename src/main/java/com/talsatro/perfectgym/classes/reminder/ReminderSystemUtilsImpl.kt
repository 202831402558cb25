/*
 * Turns reminder ids into broadcast alarms in the AlarmManager. Both setAlarm and cancelAlarm
 * rebuild the PendingIntent from the id, so a cancel matches the alarm that was set earlier for
 * that same id.
 */
package com.talsatro.perfectgym.classes.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import org.threeten.bp.Instant

/**
 * The reminders' alarms in the AlarmManager: each one, named by its reminder's id, wakes
 * ClassReminderReceiver with that id.
 */
class ReminderSystemUtilsImpl(private val context: Context) : ReminderSystemUtils {

    private val alarmManager get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * RTC_WAKEUP takes wall-clock milliseconds and wakes the device. Setting an alarm again for an
     * id replaces the earlier one, since its PendingIntent matches.
     */
    override fun setAlarm(reminderId: Long, time: Instant) =
        alarmManager.set(AlarmManager.RTC_WAKEUP, time.toEpochMilli(), alarmIntent(reminderId))

    override fun cancelAlarm(reminderId: Long) = alarmManager.cancel(alarmIntent(reminderId))

    /**
     * FLAG_UPDATE_CURRENT writes the current id into the extra of any matching PendingIntent.
     */
    private fun alarmIntent(reminderId: Long): PendingIntent = PendingIntent.getBroadcast(
        context,
        reminderId.toInt(),
        Intent(context, ClassReminderReceiver::class.java).putExtra(ClassReminderReceiver.REMINDER_EXTRAS, reminderId),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
