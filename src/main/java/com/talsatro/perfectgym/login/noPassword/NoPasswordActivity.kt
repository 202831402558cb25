/*
 * Builds the no-password screen and passes it, its toolbar and the no-password model from DI to
 * showScreen when the activity is created.
 */
package com.talsatro.perfectgym.login.noPassword

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

class NoPasswordActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NoPasswordScreen(this).let { showScreen(it, it.toolbar, DI.provideNoPasswordModel()) }
    }
}
