package com.talsatro.perfectgym.login

import com.google.android.material.textfield.TextInputLayout
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.login.email.EmailActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FacebookLoginAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /**
     * A token the API refuses keeps the user on the email screen with the API's reason; the
     * machine's Facebook account (the seed member's link) then signs in to home with the member's data.
     */
    @Test
    fun `facebook from the email screen signs the linked member in to home`() {
        System.setProperty("facebook.token", "not a token")
        val app = AppDriver().startLogin().tap("loginWithFacebookButton").settle {
            activity is EmailActivity && view<TextInputLayout>("emailLayout").error == "The Facebook login could not be verified"
        }
        System.clearProperty("facebook.token")
        // Taps closer than the button's throttle are dropped.
        app.settle(quietMs = 600).tap("loginWithFacebookButton").settleHome().close()
    }
}
