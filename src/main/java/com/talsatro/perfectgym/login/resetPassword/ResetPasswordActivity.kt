/*
 * Builds the reset-password screen with its default, non-Facebook layout and passes it, its
 * toolbar and the reset-password model from DI to showScreen.
 */
package com.talsatro.perfectgym.login.resetPassword

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ResetPasswordActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ResetPasswordScreen(this).let { showScreen(it, it.toolbar, DI.provideResetPasswordModel()) }
    }
}
