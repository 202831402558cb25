package com.talsatro.perfectgym.classes.reminder

import com.talsatro.perfectgym.data.DbClassReminder
import org.threeten.bp.Instant

/**
 * Keeps the alarms of the class reminders the device shows.
 */
interface ReminderManager {
    /**
     * Sets the alarms again for the reminders still to come after now, as after a reboot.
     */
    fun recreateReminders(now: Instant)

    fun cancelReminder(reminder: DbClassReminder)

    /**
     * Keeps exactly these reminders: new ones get their alarm, those left out are cancelled.
     */
    fun updateReminders(reminders: List<DbClassReminder>)
}
