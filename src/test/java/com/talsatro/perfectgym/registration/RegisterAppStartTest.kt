package com.talsatro.perfectgym.registration

import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.login.email.EmailActivity
import com.talsatro.perfectgym.membership.MembershipActivity
import com.talsatro.perfectgym.welcome.WelcomeActivity
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterAppStartTest {

    companion object {
        private lateinit var apiUrl: String

        @BeforeClass
        @JvmStatic
        fun serve() {
            apiUrl = AppDriver.serve().url
        }
    }

    /**
     * An email the API doesn't know leads to the registration screen; registering adds the member
     * (who can then log in) and asks to confirm the email; the emailed link confirms it, and with no gym
     * membership yet the search finds none.
     */
    @Test
    fun `a new email registers a member`() {
        AppDriver().start()
            .settle { activity is WelcomeActivity }
            .tap("signInButton").settle { activity is EmailActivity }
            .type("emailEditText", "new@example.com").tap("loginButton").settle { activity is RegistrationActivity }
            .type("firstNameEditText", "Sam").type("lastNameEditText", "Lee").type("passwordEditText", "Fresh456")
            .tap("registerButton").settle { activity is MembershipActivity && "Confirm your email" in texts }
            .openEmailedLink().tap("confirmEmailContinue")
            .settle { activity is MembershipActivity && "We found no membership for" in texts && "new@example.com" in texts }
            .close()

        val login = URL("${apiUrl}Authorize/LogInWithEmail?email=new@example.com&plainPassword=Fresh456").readText()
        assertTrue(login, "\"token\"" in login)
    }
}
