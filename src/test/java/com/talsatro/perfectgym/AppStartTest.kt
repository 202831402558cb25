package com.talsatro.perfectgym

import com.talsatro.perfectgym.apiserver.ApiServer
import com.talsatro.perfectgym.home.HomeActivity
import com.talsatro.perfectgym.login.email.EmailActivity
import com.talsatro.perfectgym.login.password.PasswordActivity
import com.talsatro.perfectgym.welcome.WelcomeActivity
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app from its start (PerfectGymApplication, the launcher activity, navigation) against the
 * API stand-in. The app model lives as long as the process, so the steps run in one test.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        private lateinit var server: ApiServer

        /** Before the application is made: it builds its API client from this address. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer(File("stubs/api-server/seed.json"), 0).start()
            System.setProperty("api.url", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("api.url")
        }
    }

    @Test
    fun `with no token the splash leads to welcome, and a member signs in to home with the gym's data`() {
        val app = AppDriver()
        app.start()
            .settle { activity is WelcomeActivity }
            .tap("signInButton").settle { activity is EmailActivity }
            .type("emailEditText", "member@example.com").tap("loginButton").settle { activity is PasswordActivity }
            .type("passwordEditText", "Secret123").tap("loginButton")
            .settle { activity is HomeActivity && texts.any { "Riverside Central" in it } }
        app.close()
    }
}
