// Stand-in for Firebase Cloud Messaging's service base class: the real client needs Google's backend and
// a google-services project config, neither of which this build can have. A pushed message is handed to
// onMessageReceived by whoever delivers it (a test, or the start command).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {
    }

    open fun onNewToken(token: String) {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
