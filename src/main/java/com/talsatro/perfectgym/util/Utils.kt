package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import okhttp3.Interceptor
import okhttp3.Response
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

data class Quartet<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)

data class Quintet<out A, out B, out C, out D, out E>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E)

/**
 * The activity lifecycle callbacks the app model hears about, through AppEvent.System.Lifecycle.
 */
enum class LifecycleCallbackType { CREATE, START, RESUME, PAUSE, STOP, DESTROY }

/**
 * Parses an ISO date-time with offset, as the API sends them.
 */
fun String.toInstant(): Instant = ZonedDateTime.parse(this).toInstant()

/**
 * The provider runs once, on the first call; later calls give the same value.
 */
fun <T> (() -> T).memoize(): () -> T {
    val value by lazy(this)
    return { value }
}

fun Boolean?.orFalse() = this ?: false

/**
 * Makes a when statement a checked expression, so a branch missing from a sealed type fails the
 * build.
 */
val <T> T.exhaustive: T get() = this

fun List<DbFeatureSetting>.enabled(feature: DynamicFeature) = any { it.isAvailable && it.featureName == feature.name }

/**
 * Logs how long each API request takes.
 */
object FirebasePerformanceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val start = System.currentTimeMillis()
        return chain.proceed(chain.request()).also {
            log("${chain.request().url()} ${it.code()} in ${System.currentTimeMillis() - start} [ms]", LogLevel.VERBOSE, "api")
        }
    }
}
