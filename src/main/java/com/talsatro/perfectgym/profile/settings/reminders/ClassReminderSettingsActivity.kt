/*
 * Hosts the class reminder screen, uses its toolbar as the action bar with a back arrow, and binds
 * the screen to the model from the DI object.
 */
package com.talsatro.perfectgym.profile.settings.reminders

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ClassReminderSettingsActivity : PgAppCompatActivity() {

    private val screen by lazy { ClassReminderScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideClassReminderModel(), screen)
    }

    /**
     * Up closes the screen and reports the event as handled.
     */
    override fun onSupportNavigateUp() = true.also { finish() }
}
