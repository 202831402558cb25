/*
 * Shows a fullscreen splash layout and, when the activity stops, reads push extras from its
 * launching intent. If a screen identifier can be derived from them, it emits them once after a
 * 500 ms timer into the messaging service's push stream.
 */
package com.talsatro.perfectgym.splash

import android.os.Bundle
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.services.PerfectGymFirebaseMessagingService
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.setFullscreenMode
import com.talsatro.perfectgym.util.subscribeForever
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class SplashActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreenMode()
        setContentView(R.layout.splash_activity)
    }

    override fun onStop() {
        val data = intent?.extras
        // If no screen identifier extra exists, the key name NewRemoteAccountsCount itself becomes
        // the identifier. This happens only when that extra is present; otherwise the result is
        // null and nothing is forwarded.
        val businessObjectScreenIdentifier = data?.getString("businessObjectScreenIdentifier")
            ?: run {
                val newRemoteAccounts = data?.getString("NewRemoteAccountsCount")
                if (null != newRemoteAccounts) {
                    "NewRemoteAccountsCount"
                } else {
                    null
                }
            }
        val businessObjectId = data?.getString("businessObjectId")?.toIntOrNull()
        // A missing or non-numeric count falls back to 0, for example "abc" gives 0, while a
        // missing or non-numeric id stays null.
        val newRemoteAccountsCount = data?.getString("NewRemoteAccountsCount")?.toIntOrNull() ?: 0

        if (null != businessObjectScreenIdentifier) {
            // Forward the push data after a short delay
            val appEventS =
                Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .map(SplashActivityOnStopFunction(businessObjectScreenIdentifier, businessObjectId, newRemoteAccountsCount))
            // The extras stay on the intent, so every later onStop forwards the same values again.
            appEventS.subscribeForever(PerfectGymFirebaseMessagingService.pushS)
        }
        super.onStop()
    }
}
