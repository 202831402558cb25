/*
 * Checks that app commands passed to the executor from appCommandExecutorCreator end in the
 * matching Android effect, observed through Robolectric shadows: started intents, permission
 * requests, shown dialogs and posted notifications. setUp fills every DI provider with the
 * platform implementations. The navigator, notifier and reminder manager do nothing. Only after
 * all of that does setUp build the executor. Tests that need a foreground screen start one through
 * startScreen, and the other tests drive the network receiver and the messaging service directly
 * and watch their published streams.
 */
package com.talsatro.perfectgym

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.RemoteMessage
import com.talsatro.perfectgym.classes.reminder.ReminderManager
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.PermissionsDenied
import com.talsatro.perfectgym.data.PermissionsGranted
import com.talsatro.perfectgym.data.RequestPermissions
import com.talsatro.perfectgym.data.ShowDialog
import com.talsatro.perfectgym.data.locationPermissions
import com.talsatro.perfectgym.datastore.PerfectGymDataStoreImpl
import com.talsatro.perfectgym.network.NetworkChangeReceiver
import com.talsatro.perfectgym.services.PerfectGymFirebaseMessagingService
import com.talsatro.perfectgym.util.AndroidAlertPresenter
import com.talsatro.perfectgym.util.AndroidDialogPresenter
import com.talsatro.perfectgym.util.AndroidEmailOpenClient
import com.talsatro.perfectgym.util.AndroidIntegrationAuthorizer
import com.talsatro.perfectgym.util.AndroidPermissionsManager
import com.talsatro.perfectgym.util.AndroidSharer
import com.talsatro.perfectgym.util.BrowserImpl
import com.talsatro.perfectgym.util.FirebaseTokenRequesterImpl
import com.talsatro.perfectgym.util.Permission
import com.talsatro.perfectgym.util.RequestFragment
import com.talsatro.perfectgym.util.StoreEvaluator
import com.talsatro.perfectgym.util.SystemNotifier
import com.talsatro.perfectgym.util.activityLifecycleS
import com.talsatro.perfectgym.views.dialog.DialogState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.Instant

/**
 * The app model's platform commands, carried out by the executor DI builds, reach Android.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Assigned in setUp, which JUnit runs before each test, so each test gets a freshly built
     * executor.
     */
    private lateinit var executor: (AppCommand) -> Unit

    @Before
    fun setUp() {
        // The platform pieces as PerfectGymApplication sets them
        DI.provideApplication = { app }
        DI.provideAppEvaluator = { StoreEvaluator(app) }
        DI.provideIntegrationAuthorizer = { AndroidIntegrationAuthorizer }
        DI.provideBrowser = { BrowserImpl(app) }
        DI.provideLocationRequester = { AndroidLocationManager }
        // The navigator and notifier providers return lambdas that ignore their arguments, so
        // commands routed to them have no effect here.
        DI.provideNavigator = { { _, _, _ -> } }
        DI.provideNotifier = { {} }
        DI.provideEmailOpenClient = { AndroidEmailOpenClient() }
        DI.provideReminderManager = {
            object : ReminderManager {
                override fun recreateReminders(now: Instant) {}
                override fun cancelReminder(reminder: DbClassReminder) {}
                override fun updateReminders(reminders: List<DbClassReminder>) {}
            }
        }
        DI.provideFirebaseTokenRequester = { FirebaseTokenRequesterImpl }
        DI.providePermissionsRequester = { AndroidPermissionsManager }
        DI.providePhotoRequester = { com.talsatro.perfectgym.util.AndroidPhotosManager(app) }
        DI.providePerfectGymDataStore = { PerfectGymDataStoreImpl(app) }
        DI.provideSharer = { AndroidSharer(app) }
        DI.provideDialogPresenter = { AndroidDialogPresenter() }
        DI.provideBoxNotifier = { SystemNotifier(app) }
        DI.provideAlertPresenter = { AndroidAlertPresenter() }
        // Built last, once every provider above is in place.
        executor = appCommandExecutorCreator()
    }

    /**
     * Used by the permission and dialog tests, whose commands act on a running screen.
     */
    private fun startScreen(): AppCompatActivity {
        // Subscribing before the activity is built lets that stream see the activity come up.
        app.activityLifecycleS().subscribe()
        // setup() takes the activity through create, start and resume, so it is the resumed
        // screen.
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun shareStartsAChooserOfTheText() {
        executor(AppCommand.ShareText("Join me at the gym"))

        // Read without idling the looper, so the test expects the chooser to be started during the
        // executor call.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        // getParcelableExtra(String) is deprecated on newer API levels, but it still returns the
        // wrapped intent.
        @Suppress("DEPRECATION")
        val shared = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join me at the gym", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun browserOpensAViewOfTheLink() {
        executor(OpenBrowser("https://gym.example/join"))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://gym.example/join", started.dataString)
    }

    /** The user's answer is published per permission: what was granted, and what was denied. */
    @Test
    fun permissionsRequestPublishesTheGrantedAndTheDenied() {
        val activity = startScreen()
        val changes = AndroidPermissionsManager.changeS.test()

        executor(RequestPermissions(locationPermissions))
        // Idling lets posted main-thread work run. After that, the activity's last permission
        // request and a single RequestFragment are expected.
        shadowOf(Looper.getMainLooper()).idle()

        // Fine location is expected before coarse, the order in which locationPermissions asks for
        // them.
        val names = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(names.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RequestFragment>().single()
        // Calls the fragment's result callback directly with request code 1, granting fine and
        // denying coarse. The expected events split this answer into one granted list and one
        // denied list, with the granted list first.
        fragment.onRequestPermissionsResult(1, names, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))

        changes.assertValues(PermissionsGranted(listOf(Permission.FINE_LOCATION)), PermissionsDenied(listOf(Permission.COARSE_LOCATION)))
    }

    @Test
    fun dialogShowsOverTheScreenUntilAnswered() {
        startScreen()

        executor(ShowDialog(DialogState(title = "Class booked", confirmText = "OK")))
        // The dialog is expected only after the posted main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Class booked", dialog.findViewById<TextView>(R.id.titleView).text)
        // Tapping the confirm button must dismiss the dialog, as the next assertion checks.
        dialog.findViewById<TextView>(R.id.confirmButton).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun networkChangePublishesAvailability() {
        val available = NetworkChangeReceiver.isNetworkAvailableS.test()
        // Registered for CONNECTIVITY_ACTION, so the broadcast sent below reaches it.
        app.registerReceiver(NetworkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // NetworkInfo and its setter are deprecated, but setting no active network is how the lost
        // connection is produced here.
        @Suppress("DEPRECATION")
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()

        // assertValue requires exactly one emission. That emission must be false, from the
        // broadcast sent while no network is active.
        available.assertValue(false)
    }

    /** A pushed message reaches the app model, which asks for its notification and a data refresh. */
    @Test
    fun pushedMessagePostsANotification() {
        // Subscribed before the message arrives, so every push it causes is recorded.
        val pushes = PerfectGymFirebaseMessagingService.pushS.test()
        Robolectric.setupService(PerfectGymFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(mapOf("message" to "Your class starts soon")))
        // One message yields two pushes, first carrying the message text and then one carrying
        // null, and the test pins both in this order.
        pushes.assertValues(AppEvent.System.FirebasePush("Your class starts soon"), AppEvent.System.FirebasePush(null))

        // The notification command is given to the executor directly, as the app model would issue
        // it for this push.
        executor(AppCommand.ShowNotification("Your class starts soon"))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The posted notification must use the "PushNotifications" channel and show the pushed
        // text.
        assertEquals("PushNotifications", notification.channelId)
        assertEquals("Your class starts soon", shadowOf(notification).contentText)
    }

    /** The token request hands the last issued messaging token to the app model again. */
    @Test
    fun tokenRequestRepeatsTheIssuedToken() {
        // Subscribed before the token arrives, so the value from onNewToken is recorded as well as
        // the repeated one.
        val tokens = PerfectGymFirebaseMessagingService.refreshS.test()
        Robolectric.setupService(PerfectGymFirebaseMessagingService::class.java).onNewToken("device-token")

        // The first call gets the requester from DI, and the second call runs it.
        DI.provideFirebaseTokenRequester()()

        // The first "device-token" comes from onNewToken, and the second comes from the request
        // handing the last issued token on again.
        tokens.assertValues("device-token", "device-token")
    }
}
