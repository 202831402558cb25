package com.talsatro.perfectgym

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.talsatro.perfectgym.apiserver.ApiServer
import com.talsatro.perfectgym.home.HomeActivity
import com.talsatro.perfectgym.login.email.EmailActivity
import com.talsatro.perfectgym.login.password.PasswordActivity
import com.talsatro.perfectgym.splash.SplashActivity
import com.talsatro.perfectgym.welcome.WelcomeActivity
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as it starts (PerfectGymApplication, the splash, navigation) against the API stand-in.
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

    /** Runs the main looper until the app starts an activity, and brings that activity up. */
    private fun <T : Activity> next(expected: Class<T>): T {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            application.nextStartedActivity?.let {
                assertEquals(expected.name, it.component?.className)
                return Robolectric.buildActivity(expected, it).setup().get()
            }
            Thread.sleep(50)
        }
        throw AssertionError("${expected.simpleName} not started")
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun `a member signs in from the splash and reaches home with the gym's data`() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        next(WelcomeActivity::class.java).findViewById<View>(R.id.signInButton).performClick()
        next(EmailActivity::class.java).run {
            findViewById<EditText>(R.id.emailEditText).setText("member@example.com")
            findViewById<View>(R.id.loginButton).performClick()
        }
        next(PasswordActivity::class.java).run {
            findViewById<EditText>(R.id.passwordEditText).setText("Secret123")
            findViewById<View>(R.id.loginButton).performClick()
        }
        val home = next(HomeActivity::class.java)
        repeat(100) {
            if (texts(home.window.decorView).any { "Riverside Central" in it }) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(texts(home.window.decorView).toString(), false)
    }
}
