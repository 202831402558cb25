/*
 * Signs in from the welcome screen with a password the API refuses. It checks that the app stays
 * on the password screen with the API's error under the field.
 */
package com.talsatro.perfectgym.login

import com.google.android.material.textfield.TextInputLayout
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.login.email.EmailActivity
import com.talsatro.perfectgym.login.password.PasswordActivity
import com.talsatro.perfectgym.welcome.WelcomeActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WrongPasswordAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /** A password the API refuses keeps the user on the password screen, which shows the API's reason. */
    @Test
    fun `a wrong password shows the error on the password screen`() {
        AppDriver().start()
            .settle { activity is WelcomeActivity }
            .tap("signInButton").settle { activity is EmailActivity }
            .type("emailEditText", "member@example.com").tap("loginButton").settle { activity is PasswordActivity }
            .type("passwordEditText", "Wrong123").tap("loginButton")
            .settle { activity is PasswordActivity && view<TextInputLayout>("passwordLayout").error == "Incorrect email or password" }
            .close()
    }
}
