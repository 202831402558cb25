package com.talsatro.perfectgym.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.facebook.login.FacebookSignIn
import com.talsatro.perfectgym.AndroidDialogPresenter
import com.talsatro.perfectgym.AndroidEmailOpenClient
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGAppModel
import com.talsatro.perfectgym.PerfectGymQrCodeUtils
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.PLAY_STORE_APP_URL
import io.reactivex.Maybe
import java.text.Collator

/*
 * The Android pieces under the names the first-commit providers give them.
 */
typealias AndroLogger = com.talsatro.perfectgym.AndroidLogger
typealias LocationManager = com.talsatro.perfectgym.AndroidLocationManager
typealias AlerterNotifier = com.talsatro.perfectgym.AndroidAlertPresenter

object EmailClientOpener : AndroidEmailOpenClient()

object PGQrCodeUtils : PerfectGymQrCodeUtils()

object PGDialogPresenter : AndroidDialogPresenter()

val collator: Collator = Collator.getInstance()

/**
 * The debug options over the app model DI gives; no option reads it yet.
 */
class DebugOptionsImpl(val appModel: PGAppModel) : DebugOptions

/**
 * Reads the app's strings in the current language.
 */
object AndroidTranslator : Translator {
    override fun invoke(resId: Int): String = DI.provideApplication().getString(resId)
}

/**
 * Logs in through Facebook's sign-in (a stand-in here: stubs/com/facebook/login): its access token,
 * or nothing when the login is cancelled.
 */
object AndroidFacebookAuthenticator : FacebookAuthenticator {
    override fun login(): Maybe<String> = Maybe.fromCallable { FacebookSignIn.logIn() }
}

/**
 * Offers the text to the apps that share text.
 */
fun share(context: Context, text: String) = context.startFromCurrentActivity(
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
)

/**
 * Opens the app's store page, where the user rates it.
 */
class StoreEvaluator(private val context: Context) : AppEvaluator {
    override fun evaluate() = context.startFromCurrentActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_APP_URL)))
}

/**
 * Shows a pushed message as a system notification on the push notifications channel; a tap opens
 * the app.
 */
class SystemNotifier(private val context: Context) : Notifier {
    override fun notify(message: String) {
        val openApp = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, "PushNotifications")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(PendingIntent.getActivity(context, 0, openApp, PendingIntent.FLAG_IMMUTABLE))
            .build()
        // One notification per text: the same message again replaces it.
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(message.hashCode(), notification)
    }
}

/**
 * True in instrumented UI tests, which run against a quiet app model.
 */
fun isEspressoAvailable(): Boolean = runCatching { Class.forName("androidx.test.espresso.Espresso") }.isSuccess
