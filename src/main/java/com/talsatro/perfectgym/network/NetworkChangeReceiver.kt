/*
 * Turns each connectivity broadcast into a connected-or-not value, pushed to a relay that
 * subscribers read as a stream.
 */
package com.talsatro.perfectgym.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.talsatro.perfectgym.util.NetworkStatusPublisher
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Registered for connectivity changes; publishes whether a network is connected after each one.
 */
object NetworkChangeReceiver : BroadcastReceiver(), NetworkStatusPublisher {

    /**
     * A PublishRelay keeps no last value, so a subscriber sees only the broadcasts received after
     * it subscribed.
     */
    private val isNetworkAvailableRelay = PublishRelay.create<Boolean>()

    override val isNetworkAvailableS: Observable<Boolean> = isNetworkAvailableRelay

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Having no active network counts as not connected.
        @Suppress("DEPRECATION")
        isNetworkAvailableRelay.accept(connectivityManager.activeNetworkInfo?.isConnected == true)
    }
}
