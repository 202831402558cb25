package com.talsatro.perfectgym.membership

import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.home.HomeActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MembershipAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /** A member whose membership is not selected is asked for it after the login, and home then shows its club. */
    @Test
    fun `a member with no selected membership chooses it and lands on home with its club`() {
        AppDriver().signIn("member2@example.com")
            .settle { activity is MembershipActivity && texts.any { "Riverside Fitness" in it } }
            .tapText("Riverside Fitness")
            .settle { activity is HomeActivity && texts.any { "Riverside North" in it } }
            .close()
    }
}
