package com.talsatro.perfectgym.login.resetPasswordFacebook

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.resetPassword.ResetPasswordScreen
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

/**
 * The email of an account made with Facebook: resetting its password gives it one.
 */
class ResetPasswordFacebookActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ResetPasswordScreen(this, facebook = true).let { showScreen(it, it.toolbar, DI.provideResetPasswordModel()) }
    }
}
