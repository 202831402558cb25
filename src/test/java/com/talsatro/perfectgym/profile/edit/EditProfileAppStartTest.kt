package com.talsatro.perfectgym.profile.edit

import android.content.Intent
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.profile.ProfileActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditProfileAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /** A photo picked from the gallery is sent at once, and the screen then loads it from the account. */
    @Test
    fun `a photo picked from the gallery becomes the account's photo`() {
        val app = AppDriver().startSignedIn()
            .tapText("Profile").settle { activity is ProfileActivity }
            .tap("editAccountButton").settle { activity is EditProfileActivity && "jane" in texts }
            .tap("editProfilePhotoView").settle { dialog != null }
            .tapInDialog("useExistingPhotoButton").settle { outside.any { it.action == Intent.ACTION_GET_CONTENT } }
        app.pickPhoto().settle { AppDriver.serverLog.any { Regex("GET /Photos/1001-\\d+\\.jpg -> 200").matches(it) } }.close()
    }
}
