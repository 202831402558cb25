package com.talsatro.perfectgym.api

import android.content.Context
import android.os.Build
import com.talsatro.perfectgym.BuildConfig
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.log
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The Authorization header value for this token.
 */
val String.auth: String get() = "Bearer $this"

/**
 * The app, its version and the device, sent as User-Agent with every API call.
 */
fun getUserAgentHeader(context: Context): String =
    "${context.packageName}/${BuildConfig.VERSION_NAME} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

/**
 * Logs the call with its arguments when it is made, and its failure.
 */
fun <T> Single<T>.logApiCall(name: String, vararg args: Any?): Single<T> =
    doOnSubscribe { log("$name(${args.joinToString()})", LogLevel.DEBUG, API_LOG) }
        .doOnError { log(it, LogLevel.ERROR, "$API_LOG $name") }

fun Completable.logApiCall(name: String, vararg args: Any?): Completable =
    doOnSubscribe { log("$name(${args.joinToString()})", LogLevel.DEBUG, API_LOG) }
        .doOnError { log(it, LogLevel.ERROR, "$API_LOG $name") }

private const val API_LOG = "api"
