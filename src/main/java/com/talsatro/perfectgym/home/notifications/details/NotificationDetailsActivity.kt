/*
 * Hosts NotificationDetailsScreen, uses its toolbar as the action bar with a back arrow, and binds
 * it to the details model from DI.
 */
package com.talsatro.perfectgym.home.notifications.details

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class NotificationDetailsActivity : PgAppCompatActivity() {

    private val screen by lazy { NotificationDetailsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideNotificationDetailsModel(), screen)
    }

    /**
     * The up arrow finishes the activity and returns true to mark the navigation as handled.
     */
    override fun onSupportNavigateUp() = true.also { finish() }
}
