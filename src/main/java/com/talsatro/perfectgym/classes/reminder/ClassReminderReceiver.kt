/*
 * Shows a notification when a class reminder's broadcast arrives. onReceive reads the reminder id
 * from the intent, loads every stored reminder from the database, picks the one with that id and,
 * if found, posts a high-priority notification that opens HomeActivity, then asks ReminderManager
 * to cancel that reminder. The database and manager come lazily from DI, and each load
 * subscription is added to a CompositeDisposable.
 */
package com.talsatro.perfectgym.classes.reminder

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.home.HomeActivity
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.optional
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class ClassReminderReceiver : BroadcastReceiver() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    // Read on the first broadcast: Robolectric makes the manifest's receivers before the application sets DI up.
    private val db: PerfectGymDb by lazy { DI.providePerfectGymDb() }
    private val reminderManager: ReminderManager by lazy { DI.provideReminderManager() }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra yields -1, which matches only a reminder whose id is -1.
        val classReminderId = intent.getLongExtra(REMINDER_EXTRAS, -1)
        // The match is wrapped with optional so the result carries a value even when no reminder
        // has the id; handleReminder then gets null and does nothing.
        disposables += db.loadDbClassReminders()
            .map { reminders -> reminders.firstOrNull { it.id == classReminderId }.optional }
            // a failed load is ignored, no notification is shown
            .subscribeBy(onError = { }, onSuccess = { handleReminder(it.value, context) })
    }

    private fun handleReminder(reminder: DbClassReminder?, context: Context) {
        reminder?.let {
            notify(reminder, context)
            // Runs only after a matching reminder has been notified.
            reminderManager.cancelReminder(reminder)
        }
    }

    private fun notify(reminder: DbClassReminder, context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.run {
            // The reminder id doubles as the notification id, so a repeat for the same reminder
            // replaces the earlier one; toInt keeps the low 32 bits, e.g. 4294967297 becomes 1.
            notify(reminder.id.toInt(), getNotification(reminder, context))
        }
    }

    private fun getNotification(reminder: DbClassReminder, context: Context): Notification {
        val textContent = getNotificationText(reminder)
        // The same text feeds the collapsed line and BigTextStyle, so long text can expand.
        return NotificationCompat.Builder(context.applicationContext, "ClassReminders")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(getBitmap(context))
            .setContentTitle(R.string.android_class_reminder_notification_title.let { DI.translate(it) })
            .setContentText(textContent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(textContent))
            .setLights(context.getCompatColor(R.color.colorAccent), 200, 200)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(getPendingIntent(context))
            .build()
    }


    private fun getBitmap(context: Context): Bitmap =
        BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one PendingIntent,
     * updated rather than duplicated.
     */
    private fun getPendingIntent(context: Context): PendingIntent =
        PendingIntent.getActivity(context, 0, Intent(context, HomeActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT)

    companion object {
        // Senders must store the reminder id under this key as a Long.
        const val REMINDER_EXTRAS = "ClassReminderReceiver.REMINDER_EXTRAS"
    }

}
