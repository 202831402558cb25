package com.talsatro.perfectgym.profile.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.profile.ProfileActivity
import java.io.ByteArrayInputStream
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditProfileAppStartTest {

    companion object {
        val serverLog = CopyOnWriteArrayList<String>()

        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve { serverLog += it }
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
        val photo = Uri.parse("content://media/external/images/1")
        shadowOf(app.activity.contentResolver).registerInputStream(photo, ByteArrayInputStream("jpeg".toByteArray()))
        shadowOf(app.activity).receiveResult(app.outside.last(), Activity.RESULT_OK, Intent().setData(photo))
        app.settle { serverLog.any { Regex("GET /Photos/1001-\\d+\\.jpg -> 200").matches(it) } }.close()
    }
}
