package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.DI
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Hands the message, prefixed with its tag, to the logger the application set in DI.
 */
fun log(message: Any?, level: LogLevel = LogLevel.DEBUG, tag: String? = null) =
    DI.provideLogger()(if (tag == null) "$message" else "$tag: $message", level)

@JvmName("logReceiver")
fun Any?.log(level: LogLevel = LogLevel.DEBUG, tag: String? = null) = log(this, level, tag)

/**
 * Logs every item, error and completion of the stream under name.
 */
fun <T> Observable<T>.logAny(name: String, level: LogLevel = LogLevel.DEBUG): Observable<T> =
    doOnEach { log(it, level, name) }

fun <T> Observable<T>.logOnNext(message: String, level: LogLevel = LogLevel.DEBUG): Observable<T> =
    doOnNext { log(it, level, message) }

fun <T> Single<T>.logOnSubscribe(message: String, level: LogLevel = LogLevel.DEBUG, category: String? = null): Single<T> =
    doOnSubscribe { log(message, level, category) }
