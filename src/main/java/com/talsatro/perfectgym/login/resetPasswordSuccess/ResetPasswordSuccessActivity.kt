/*
 * Builds the reset-success screen and passes it, its toolbar and the matching model from DI to
 * showScreen when the activity is created.
 */
package com.talsatro.perfectgym.login.resetPasswordSuccess

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ResetPasswordSuccessActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ResetPasswordSuccessScreen(this).let { showScreen(it, it.toolbar, DI.provideResetPasswordSuccessModel()) }
    }
}
