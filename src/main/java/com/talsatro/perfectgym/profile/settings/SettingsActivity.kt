/*
 * Hosts the settings screen: binds the settings model to the screen, and the bottom bar model to
 * the screen's bottom navigation.
 */
package com.talsatro.perfectgym.profile.settings

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class SettingsActivity : PgAppCompatActivity() {

    private val screen by lazy { SettingsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(DI.provideSettingsModel(), screen)
        bind(DI.provideBottomBarModel(), screen.bottomNavigation)
    }
}
