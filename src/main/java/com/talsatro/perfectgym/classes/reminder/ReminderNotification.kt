package com.talsatro.perfectgym.classes.reminder

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime

/**
 * The class, where it takes place and when it starts, e.g. "Yoga at Downtown, Studio 1 starts at
 * 18:00".
 */
fun getNotificationText(reminder: DbClassReminder): String = DI.translate(R.string.android_class_reminder_notification_text).format(
    reminder.className,
    listOfNotNull(reminder.clubName, reminder.clubZone).joinToString(", "),
    reminder.startTime.toInstant().toLocalDateTime().toLocalTime().getDisplayTime()
)
