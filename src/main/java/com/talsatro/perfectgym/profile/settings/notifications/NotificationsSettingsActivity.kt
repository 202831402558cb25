/*
 * Hosts the notifications settings screen: it builds the view lazily, makes it the content, then
 * binds it to the model that the DI object supplies.
 */
package com.talsatro.perfectgym.profile.settings.notifications

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class NotificationsSettingsActivity : PgAppCompatActivity() {

    private val screen by lazy { NotificationsSettingsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(DI.provideNotificationsSettingsModel(), screen)
    }
}
