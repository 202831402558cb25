/*
 * Builds the registration screen and hands it, its toolbar and the registration model to the login
 * package's showScreen.
 */
package com.talsatro.perfectgym.registration

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

class RegistrationActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RegistrationScreen(this).let { showScreen(it, it.toolbar, DI.provideRegistrationModel()) }
    }
}
