package com.talsatro.perfectgym

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.snackbar.Snackbar
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import com.talsatro.perfectgym.data.ShowAlert
import com.talsatro.perfectgym.data.ShowDialog
import com.talsatro.perfectgym.util.AlertPresenter
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.QrCodeUtils
import com.talsatro.perfectgym.util.currentActivity
import com.talsatro.perfectgym.util.share
import com.talsatro.perfectgym.util.startFromCurrentActivity
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.views.dialog.PGDialog
import io.reactivex.Single
import org.threeten.bp.Instant

/*
 * The Android implementations of what the app model asks of the platform, set in DI by
 * PerfectGymApplication.
 */
typealias AndroidTranslator = com.talsatro.perfectgym.util.AndroidTranslator
typealias AndroidPermissionsManager = com.talsatro.perfectgym.util.AndroidPermissionsManager
typealias AndroidFacebookAuthenticator = com.talsatro.perfectgym.util.AndroidFacebookAuthenticator
typealias FirebaseTokenRequesterImpl = RefreshSignalAction

/**
 * Writes the app's log to Android's log under one tag.
 */
object AndroidLogger : (String, LogLevel) -> Unit {
    // LogLevel lists the levels in the order of Android's priorities, VERBOSE (2) to ERROR (6).
    override fun invoke(message: String, level: LogLevel) {
        Log.println(Log.VERBOSE + level.ordinal, "PG", message)
    }
}

class BrowserImpl(private val context: Context) : (String) -> Unit {
    override fun invoke(url: String) = context.startFromCurrentActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens the tracking service's page where the user allows the app access; the service then
 * returns to the app's redirect link.
 */
object AndroidIntegrationAuthorizer : (String) -> Unit {
    override fun invoke(url: String) = BrowserImpl(DI.provideApplication())(url)
}

/**
 * Opens the user's email app, e.g. to read the reset password link.
 */
open class AndroidEmailOpenClient : () -> Unit {
    override fun invoke() = DI.provideApplication()
        .startFromCurrentActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL))
}

class AndroidSharer(private val context: Context) : (String) -> Unit {
    override fun invoke(text: String) = share(context, text)
}

/**
 * The check-in code made on the device, for when the network is down: the member's remote
 * account id and the time, as the gym's code holds them.
 */
open class PerfectGymQrCodeUtils : QrCodeUtils {
    override fun generateEmergencyQrCode(remoteId: Long, time: Instant): Single<GenerateQrCodeResponse> =
        Single.fromCallable { GenerateQrCodeResponse("$remoteId:${time.epochSecond}") }

    override fun createQrCodeBitmap(content: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}

/**
 * Shows the alert as a bar over the current screen, its icon tinted before the text.
 */
class AndroidAlertPresenter : AlertPresenter {
    override fun present(alert: ShowAlert) {
        val activity = currentActivity ?: return
        activity.runOnUiThread {
            val bar = Snackbar.make(activity.findViewById(android.R.id.content), alert.alert, Snackbar.LENGTH_LONG)
            val icon = ContextCompat.getDrawable(activity, alert.icon)?.mutate()?.also {
                DrawableCompat.setTint(it, ContextCompat.getColor(activity, alert.iconColor))
            }
            bar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                .setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            bar.show()
        }
    }
}

/**
 * Shows the dialog over the current screen; either answer closes it, as no model waits for it.
 */
open class AndroidDialogPresenter : (ShowDialog) -> Unit {
    override fun invoke(command: ShowDialog) {
        val activity = currentActivity ?: return
        activity.runOnUiThread {
            val dialog = PGDialog<Nothing?, Nothing>(activity)
            dialog.events.take(1).subscribeForever { dialog.dismiss() }
            dialog.render(command.state)
        }
    }
}
