/*
 * Starts the welcome flow: after the base activity setup, it passes a new WelcomeScreen and the
 * welcome model to showScreen, with null in between.
 */
package com.talsatro.perfectgym.welcome

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

class WelcomeActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showScreen(WelcomeScreen(this), null, DI.provideWelcomeModel())
    }
}
