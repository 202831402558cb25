// Stand-in for Firebase Crashlytics: its client needs Google's backend and a google-services project
// config, neither of which this build can have. What the app reports goes to the log instead.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun setCustomKey(key: String, value: String) {
        Log.d(TAG, "$key=$value")
    }

    fun setCustomKey(key: String, value: Long) {
        Log.d(TAG, "$key=$value")
    }

    fun setUserId(identifier: String) {
        Log.d(TAG, "user $identifier")
    }

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "non-fatal", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
