package com.talsatro.perfectgym.profile.edit

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.R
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

    /**
     * A photo picked from the gallery is sent at once, and the screen then loads it from the account; the form
     * and Save show below it, and a first name changed there is saved and shown on the profile.
     */
    @Test
    fun `a picked photo and a changed first name become the account's`() {
        val app = AppDriver().startSignedIn()
            .tapText("Profile").settle { activity is ProfileActivity }
            .tap("editAccountButton").settle { activity is EditProfileActivity && "jane" in texts }
            .tap("editProfilePhotoView").settle { dialog != null }
            .tapInDialog("useExistingPhotoButton").settle { outside.any { it.action == Intent.ACTION_GET_CONTENT } }
        app.pickPhoto().settle { AppDriver.serverLog.any { Regex("GET /Photos/1001-\\d+\\.jpg -> 200").matches(it) } }
            .settle { shows("Jane") && shows("Save") }
        app.view<View>("firstNameInput").findViewById<EditText>(R.id.editView).setText("Janet")
        app.tap("editProfileSaveButton").settle { activity is ProfileActivity && texts.any { "Janet" in it } }.close()
    }
}
