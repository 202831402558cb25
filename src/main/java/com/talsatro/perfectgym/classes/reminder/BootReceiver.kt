package com.talsatro.perfectgym.classes.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talsatro.perfectgym.DI
import org.threeten.bp.Instant

class BootReceiver : BroadcastReceiver() {

    // Read on the first broadcast: Robolectric makes the manifest's receivers before the application sets DI up.
    private val reminderManager: ReminderManager by lazy { DI.provideReminderManager() }

    /**
     * Quick-boot actions are plain strings because Intent has no constants for them.
     */
    private val actions = setOf(
        Intent.ACTION_BOOT_COMPLETED,
        "android.intent.action.QUICKBOOT_POWERON",
        Intent.ACTION_LOCKED_BOOT_COMPLETED,
        "com.htc.intent.action.QUICKBOOT_POWERON"
    )

    /**
     * Other actions or a null intent do nothing.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (actions.contains(intent?.action)) {
            reminderManager.recreateReminders(Instant.now())
        }
    }
}
