package com.talsatro.perfectgym.classes.reminder

import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.log
import com.talsatro.perfectgym.util.toInstant
import io.reactivex.Completable
import io.reactivex.Scheduler
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * The device's alarms for the class reminders, each named by its reminder's id.
 */
interface ReminderSystemUtils {
    fun setAlarm(reminderId: Long, time: Instant)

    fun cancelAlarm(reminderId: Long)
}

/**
 * Keeps the stored class reminders and their alarms together: a reminder is stored while its
 * alarm is set, and the alarm goes off reminderPeriod minutes before the class starts. Reminders
 * whose time has passed are dropped. The work runs on the given scheduler, one piece at a time.
 */
class ReminderManagerImpl(
    private val db: PerfectGymDb,
    private val systemUtils: ReminderSystemUtils,
    private val scheduler: Scheduler
) : ReminderManager {

    override fun recreateReminders(now: Instant) = run(
        db.loadDbClassReminders().flatMapCompletable { stored ->
            Completable.merge(stored.map { if (it.alarmTime.isAfter(now)) set(it) else cancel(it) })
        }
    )

    override fun cancelReminder(reminder: DbClassReminder) = run(cancel(reminder))

    override fun updateReminders(reminders: List<DbClassReminder>) = run(
        db.loadDbClassReminders().flatMapCompletable { stored ->
            val now = Instant.now()
            Completable.merge(
                stored.filter { it !in reminders }.map(::cancel) +
                    reminders.filter { it !in stored && it.alarmTime.isAfter(now) }.map { db.saveDbClassReminder(it).andThen(set(it)) }
            )
        }
    )

    private fun set(reminder: DbClassReminder) = Completable.fromAction { systemUtils.setAlarm(reminder.id, reminder.alarmTime) }

    private fun cancel(reminder: DbClassReminder) =
        Completable.fromAction { systemUtils.cancelAlarm(reminder.id) }.andThen(db.deleteDbClassReminder(reminder.id))

    private fun run(work: Completable) {
        work.subscribeOn(scheduler).subscribe({}, { log("class reminders: ${it.message}", LogLevel.ERROR) })
    }
}

private val DbClassReminder.alarmTime: Instant
    get() = startTime.toInstant().minus(reminderPeriod, ChronoUnit.MINUTES)
