/*
 * Builds the password screen and passes it, its toolbar and the password model from DI to
 * showScreen on creation.
 */
package com.talsatro.perfectgym.login.password

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

class PasswordActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PasswordScreen(this).let { showScreen(it, it.toolbar, DI.providePasswordModel()) }
    }
}
