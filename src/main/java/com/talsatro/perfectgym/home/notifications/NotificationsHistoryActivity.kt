/*
 * Hosts the notification history screen with a back arrow in the toolbar and binds it to its
 * model.
 */
package com.talsatro.perfectgym.home.notifications

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class NotificationsHistoryActivity : PgAppCompatActivity() {

    private val screen by lazy { NotificationsHistoryScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideNotificationsHistoryModel(), screen)
    }

    /**
     * Up closes this screen; returning true reports the navigation as handled.
     */
    override fun onSupportNavigateUp() = true.also { finish() }
}
