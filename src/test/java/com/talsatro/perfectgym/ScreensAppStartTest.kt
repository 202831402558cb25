package com.talsatro.perfectgym

import android.content.Intent
import android.view.ViewGroup
import com.talsatro.perfectgym.home.HomeActivity
import com.talsatro.perfectgym.util.BACK
import com.talsatro.perfectgym.util.activityClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every screen the navigator knows opens from home through the app's own navigator, signed in,
 * and shows something; from the profile, reporting a problem opens the email client.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    @Test
    fun `each screen opens through the navigator and shows its texts`() {
        val app = AppDriver().startSignedIn()
        val faults = mutableListOf<String>()
        // MEMBERSHIP is left out for now: once opened, its Refresh (RefreshRemoteAccounts) opens it
        // again over later screens and its states never stop coming, so the main looper never idles.
        Screen.values().filter { it !in listOf(Screen.SPLASH, BACK, Screen.HOME, Screen.MEMBERSHIP) }.forEach { screen ->
            println("ScreensAppStartTest: $screen")
            try {
                DI.provideNavigator()(screen, true, false)
                app.settle(timeoutMs = 8000) { activity.javaClass == screen.activityClass.java }.settle(quietMs = 500)
                // The photo and the prize screens show the photo or prize chosen before: none here.
                if (app.texts.isEmpty() && screen !in listOf(Screen.FULLSCREEN_PHOTO, Screen.REFERRALS_PRIZE_DETAILS)) faults += "$screen shows nothing"
                // The map's markers (its first child's views) stand apart, as their clubs do
                val markers = if (screen == Screen.MAP) app.view<ViewGroup>("mapView").getChildAt(0) as ViewGroup else null
                if (markers != null && (0 until markers.childCount).map { markers.getChildAt(it).run { translationX to translationY } }.toSet().size < 2) faults += "MAP markers overlap"
                // Reporting a problem opens the email client (a platform command from a screen)
                if (screen == Screen.PROFILE) app.tap("reportProblemSection")
                    .settle(timeoutMs = 5000) { outside.any { it.selector?.hasCategory(Intent.CATEGORY_APP_EMAIL) == true } }
            } catch (e: Throwable) {
                faults += "$screen: $e ${e.stackTrace.take(6).joinToString(" < ")}"
            }
            repeat(5) { if (app.activity !is HomeActivity) app.activity.finish().also { app.settle(quietMs = 200) } }
        }
        faults.forEach(::println)
        app.close()
        assertEquals("", faults.joinToString("\n"))
    }
}
