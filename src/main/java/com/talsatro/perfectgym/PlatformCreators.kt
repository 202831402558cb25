package com.talsatro.perfectgym

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.util.DebugOptions
import com.talsatro.perfectgym.util.EventLogger
import com.talsatro.perfectgym.util.LogLevel

/*
 * DI's default creators of the platform pieces, made by the providers.
 */
fun loggerCreator(): (String, LogLevel) -> Unit = AndroLoggerProvider()

internal fun appCommandExecutorCreator(): (AppCommand) -> Unit = AppCommandExecutorProvider()

internal fun debugOptionsCreator(): DebugOptions = DebugOptionsProvider()

/**
 * Logs the screen's events to Firebase Analytics.
 */
internal fun eventLoggerCreator(activity: Activity): EventLogger = object : EventLogger {
    override fun logEvent(name: String, params: Bundle) = FirebaseAnalytics.getInstance(activity).logEvent(name, params)
}
