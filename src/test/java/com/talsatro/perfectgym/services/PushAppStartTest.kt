package com.talsatro.perfectgym.services

import android.app.NotificationManager
import android.content.Context
import android.app.Notification
import com.google.firebase.messaging.RemoteMessage
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.apiserver.ApiServer
import com.talsatro.perfectgym.home.notifications.NotificationsHistoryActivity
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pushes from the app's start: a pushed message shows a notification and the app fetches its data
 * again; a tapped push's extras, handed to the launcher, open the screen they name.
 */
@RunWith(RobolectricTestRunner::class)
class PushAppStartTest {

    /**
     * The server's thread appends to requests while the test iterates it, hence the copy-on-write
     * list.
     */
    companion object {
        /** The requests the gym's server answered, as "GET /path -> status". */
        val requests = CopyOnWriteArrayList<String>()

        @BeforeClass
        @JvmStatic
        fun serve() {
            // Port 0 picks a free port; the server's URL is published as the api.url system
            // property.
            ApiServer(File("stubs/api-server/seed.json"), 0) { requests += it }.start()
                .also { System.setProperty("api.url", it.url) }
        }
    }

    @Test
    fun `a push shows its message and refreshes the data, and a tapped push opens the notifications`() {
        val app = AppDriver().startSignedIn()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Clearing the log drops the sign-in's requests, so the refresh check below can only match
        // requests made after the push.
        requests.clear()
        // The service is built by Robolectric and its callback is called directly with a data-only
        // message.
        Robolectric.buildService(PerfectGymFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("message" to "Your class starts in an hour")))
        // Waits first for a posted notification whose text is the pushed message, then for a
        // feature-settings request made after it.
        app.settle { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Your class starts in an hour" } }
            .settle { requests.any { "/FeaturesSettings/FeaturesSettings" in it } }
            .close()

        // Only the extras distinguish this launch; the awaited text is the notification the server
        // serves.
        AppDriver().start("businessObjectScreenIdentifier" to "PushNotification", "businessObjectId" to "2501")
            .settle { activity is NotificationsHistoryActivity && texts.any { "Sauna reopened" in it } }
            .close()
    }
}
