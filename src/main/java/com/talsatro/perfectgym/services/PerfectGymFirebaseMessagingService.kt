package com.talsatro.perfectgym.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talsatro.perfectgym.data.AppEvent
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Receives the gym's pushes and the device's messaging tokens and hands them to the app model.
 */
class PerfectGymFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * A push with a message is shown as a notification; every push also asks for a data refresh,
     * as the gym's data changed.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        message.data["message"]?.let { pushS.accept(AppEvent.System.FirebasePush(it)) }
        pushS.accept(AppEvent.System.FirebasePush(null))
    }

    override fun onNewToken(token: String) {
        PerfectGymFirebaseMessagingService.token = token
        refreshS.accept(token)
    }

    companion object {
        /**
         * Push events: the pushes received, and the push a notification tap opened the app with.
         */
        val pushS: PublishRelay<AppEvent> = PublishRelay.create()

        /**
         * The device's messaging token, each time it is issued or asked for.
         */
        val refreshS: PublishRelay<String> = PublishRelay.create()

        /**
         * The last token issued, which a token request hands out again.
         */
        var token: String? = null
            private set
    }
}
