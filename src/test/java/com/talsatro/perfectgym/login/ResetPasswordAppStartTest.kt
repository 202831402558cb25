/*
 * Walks from the welcome screen through email and password to the reset-password screen. It checks
 * that the email typed at login is carried into the reset form, then sends the link and waits for
 * the success screen.
 */
package com.talsatro.perfectgym.login

import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.login.email.EmailActivity
import com.talsatro.perfectgym.login.password.PasswordActivity
import com.talsatro.perfectgym.login.resetPassword.ResetPasswordActivity
import com.talsatro.perfectgym.login.resetPasswordSuccess.ResetPasswordSuccessActivity
import com.talsatro.perfectgym.welcome.WelcomeActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetPasswordAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /** "Forgot password" opens the reset screen with the email typed at login; sending the link leads to the success screen. */
    @Test
    fun `a forgotten password is reset from the password screen`() {
        AppDriver().start()
            .settle { activity is WelcomeActivity }
            .tap("signInButton").settle { activity is EmailActivity }
            .type("emailEditText", "member@example.com").tap("loginButton").settle { activity is PasswordActivity }
            .tap("forgotPasswordButton")
            .settle { activity is ResetPasswordActivity && view<android.widget.EditText>("resendPasswordEmail").text.toString() == "member@example.com" }
            .tap("resendPasswordResendButton").settle { activity is ResetPasswordSuccessActivity }
            .close()
    }
}
