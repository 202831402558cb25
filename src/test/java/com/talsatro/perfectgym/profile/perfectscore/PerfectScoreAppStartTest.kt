/*
 * Opens the perfect score screen from the home tile of the signed-in app and checks that it shows
 * the score 340, a Blue level with 300, and Black among the levels.
 */
package com.talsatro.perfectgym.profile.perfectscore

import com.talsatro.perfectgym.AppDriver
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PerfectScoreAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    @Test
    fun `home's perfect score tile opens this month's score and the member's level among the levels`() {
        val app = AppDriver().startSignedIn()
        app.tap("homePerfectScore").settle { activity is PerfectScoreActivity && texts.any { "340" in it } }
        // The whole text list is the failure message, so a failing check shows what the screen
        // held.
        assertTrue(app.texts.toString(), app.texts.any { "Blue" in it && "300" in it })
        assertTrue(app.texts.toString(), app.texts.any { "Black" in it })
        app.close()
    }
}
