/*
 * Shows the integrations screen. It binds the screen to the integrations model, and the screen's
 * bottom navigation to the bottom bar model, when the activity is created.
 */
package com.talsatro.perfectgym.profile.integrations

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class IntegrationsActivity : PgAppCompatActivity() {

    private val screen by lazy { IntegrationsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(DI.provideIntegrationsModel(), screen)
        bind(DI.provideBottomBarModel(), screen.bottomNavigation)
    }
}
