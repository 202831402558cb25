package com.talsatro.perfectgym.login

import com.google.android.material.textfield.TextInputLayout
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.login.email.EmailActivity
import com.talsatro.perfectgym.login.noPassword.NoPasswordActivity
import com.talsatro.perfectgym.login.resetPasswordFacebook.ResetPasswordFacebookActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyEmailAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /**
     * The API's answer to the email typed picks the next screen (the seed's password and
     * registering accounts are the other login tests'): an account made at the club sets a first
     * password, one made with Facebook resets it, a prospect is offered joining online; an empty
     * email shows the API's error on the email screen.
     */
    @Test
    fun `each answer to the email opens its screen`() {
        val app = AppDriver().startLogin()
        // Back on the email screen, waits out the login button's throttle before the next email.
        fun next(email: String) = app.settle(quietMs = 600).type("emailEditText", email).tap("loginButton")
        next("nopassword@example.com").settle { activity is NoPasswordActivity }
        app.activity.onBackPressed()
        next("facebook@example.com").settle { activity is ResetPasswordFacebookActivity }
        app.activity.onBackPressed()
        next("prospect@example.com").settle { activity is EmailActivity && dialog != null }
            .tapInDialog("popupJoinCancelButton")
        next("").settle {
            activity is EmailActivity && dialog == null && view<TextInputLayout>("emailLayout").error == "Enter a valid email address"
        }.close()
    }
}
