package com.talsatro.perfectgym

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.api.RetrofitPerfectGymApi
import com.talsatro.perfectgym.data.repo.FetchDataRepo
import com.talsatro.perfectgym.data.repo.PerfectGymDataFetcher
import com.talsatro.perfectgym.util.FirebasePerformanceInterceptor

import java.util.Locale

import okhttp3.logging.HttpLoggingInterceptor

/**
 * From N on, the first entry of the locale list is used; older releases expose a single locale.
 */
private val Context.currentLocale: Locale
    get() = if (SDK_INT >= N) resources.configuration.locales[0] else resources.configuration.locale

fun createApi(): PerfectGymApi = RetrofitPerfectGymApi(
    url = DI.config.apiUrl,
    userAgentHeader = DI.provideUserAgentHeader(),
    preferredLanguage = DI.provideLocale().language,
    additionalHeaders = mutableMapOf(
        "X-Go-App-Platform" to "Android",
        "1.15.9.008".split('.')
            .let { (major, minor, patch, build) -> "X-Go-App-Version" to "$major.$minor.$patch" },
        "1.15.9.008".split('.').let { (_, _, _, build) -> "X-Go-App-Build-Number" to build },
        "X-Go-Device-Name" to Build.MODEL
    ).also { headers ->
        DI.config.whiteLabelId?.let { headers += "X-Go-White-Label-ID" to it }
    },
    loggingLevel = HttpLoggingInterceptor.Level.NONE,
    performanceLogger = DI.provideApiPerformanceLogger()
)

fun createDataRepo(): FetchDataRepo = FetchDataRepo(PerfectGymDataFetcher(
    api = DI.providePerfectGymApi(),
    db = DI.providePerfectGymDb()
))

fun provideFirebaseApiPerformanceLogger(): FirebasePerformanceInterceptor = FirebasePerformanceInterceptor

// Default sound, preferring notification, then ringtone, then alarm
private fun getSoundUri(): Uri? =
    listOf(RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM)
        .map { RingtoneManager.getDefaultUri(it) }
        .firstOrNull()
