package com.talsatro.perfectgym.util

import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import com.talsatro.perfectgym.data.ShowAlert
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import org.threeten.bp.Instant

/**
 * What the app model needs from the platform, each implemented by an Android class set in DI.
 */
fun interface Translator {
    operator fun invoke(resId: Int): String
}

interface AlertPresenter {
    fun present(alert: ShowAlert)
}

/**
 * Lets the user rate the app.
 */
interface AppEvaluator {
    fun evaluate()
}

interface DebugOptions

interface EventLogger {
    fun logEvent(name: String, params: Bundle)
}

interface FacebookAuthenticator {
    /**
     * The Facebook access token, or nothing when the user cancels.
     */
    fun login(): Maybe<String>
}

interface LocationPublisher {
    val locationS: Observable<Location>
}

interface LocationRequester {
    fun requestLocationUpdates(enabled: Boolean)
}

interface NetworkStatusPublisher {
    val isNetworkAvailableS: Observable<Boolean>
}

/**
 * Shows a message as a system notification.
 */
interface Notifier {
    fun notify(message: String)
}

enum class PhotoSource { CAMERA, GALLERY }

/**
 * Makes the check-in QR code that works without the network, and draws QR codes.
 */
interface QrCodeUtils {
    fun generateEmergencyQrCode(remoteId: Long, time: Instant): Single<GenerateQrCodeResponse>

    /**
     * The code drawn as a black on white QR image, size pixels a side, for the check-in screen.
     */
    fun createQrCodeBitmap(content: String, size: Int): Bitmap
}

interface PhotosPublisher {
    val pickedPhotoS: Observable<File>
}
