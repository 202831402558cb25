/*
 * Process-wide bootstrap: the Application subclass installs the DI providers, merges system event
 * streams into the app model, and mirrors model state into Crashlytics. It also creates the
 * notification channels, registers the network receiver and tunes Glide under memory pressure. The
 * top-level factories build the REST API client and the data repository, and DI calls them lazily
 * through the providers installed in injectAppDependencies. Order matters in onCreate: the
 * Espresso swap and the DI bindings must come before anything reads the lazy appModel.
 */
package com.talsatro.perfectgym

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import co.lokalise.android.sdk.LokaliseSDK
import com.talsatro.perfectgym.api.getUserAgentHeader
import com.talsatro.perfectgym.classes.reminder.ReminderManagerImpl
import com.talsatro.perfectgym.classes.reminder.ReminderSystemUtilsImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ofLifecycle
import com.talsatro.perfectgym.datastore.PerfectGymDataStoreImpl
import com.talsatro.perfectgym.db.RoomPerfectGymDb
import com.talsatro.perfectgym.network.NetworkChangeReceiver
import com.talsatro.perfectgym.services.PerfectGymFirebaseMessagingService
import com.talsatro.perfectgym.util.AndroidAlertPresenter
import com.talsatro.perfectgym.util.AndroidDialogPresenter
import com.talsatro.perfectgym.util.AndroidEmailOpenClient
import com.talsatro.perfectgym.util.AndroidFacebookAuthenticator
import com.talsatro.perfectgym.util.AndroidIntegrationAuthorizer
import com.talsatro.perfectgym.util.AndroidLogger
import com.talsatro.perfectgym.util.AndroidPermissionsManager
import com.talsatro.perfectgym.util.AndroidPhotosManager
import com.talsatro.perfectgym.util.AndroidSharer
import com.talsatro.perfectgym.util.AndroidTranslator
import com.talsatro.perfectgym.util.BrowserImpl
import com.talsatro.perfectgym.util.FirebaseTokenRequesterImpl
import com.talsatro.perfectgym.util.GlideApp
import com.talsatro.perfectgym.util.GlideRequests
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.PerfectGymQrCodeUtils
import com.talsatro.perfectgym.util.SystemNotifier
import com.talsatro.perfectgym.util.StoreEvaluator
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.getLifecycleAppEvents
import com.talsatro.perfectgym.util.getNavigator
import com.talsatro.perfectgym.util.getNotifier
import com.talsatro.perfectgym.util.isEspressoAvailable
import com.talsatro.perfectgym.util.memoize
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.setupRxJavaErrorHandler
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.config.PGAppConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.ZoneId
import java.text.Collator
import java.util.Locale
import java.util.concurrent.Executors
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.api.RetrofitPerfectGymApi
import com.talsatro.perfectgym.data.repo.FetchDataRepo
import com.talsatro.perfectgym.data.repo.PerfectGymDataFetcher
import com.talsatro.perfectgym.util.FirebasePerformanceInterceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * A JvmName is needed because this getter would otherwise compile to getCurrentLocale(Context),
 * clashing with the top-level function of the same JVM signature further down. On N and later it
 * takes the first entry of the configuration's locale list.
 */
@get:JvmName("contextCurrentLocale")
private val Context.currentLocale: Locale
    get() = if (SDK_INT >= N) resources.configuration.locales[0] else resources.configuration.locale

fun createApi(): PerfectGymApi = RetrofitPerfectGymApi(
    url = DI.config.apiUrl,
    userAgentHeader = DI.provideUserAgentHeader(),
    preferredLanguage = DI.provideLocale().language,
    additionalHeaders = mutableMapOf(
        "X-Go-App-Platform" to "Android",
        BuildConfig.VERSION_NAME.split('.')
            .let { (major, minor, patch, build) -> "X-Go-App-Version" to "$major.$minor.$patch" },
        BuildConfig.VERSION_NAME.split('.').let { (_, _, _, build) -> "X-Go-App-Build-Number" to build },
        "X-Go-Device-Name" to Build.MODEL
    ).also { headers ->
        DI.config.whiteLabelId?.let { headers += "X-Go-White-Label-ID" to it }
    },
    loggingLevel = HttpLoggingInterceptor.Level.NONE,
    performanceLogger = DI.provideApiPerformanceLogger()
)

/**
 * Wraps a fetcher over the DI-provided API and database; installed as DI.provideDataRepo in
 * injectAppDependencies.
 */
fun createDataRepo(): FetchDataRepo = FetchDataRepo(PerfectGymDataFetcher(
    api = DI.providePerfectGymApi(),
    db = DI.providePerfectGymDb()
))

/**
 * Returns the FirebasePerformanceInterceptor object declaration itself, so every caller receives
 * the same instance.
 */
fun provideFirebaseApiPerformanceLogger(): FirebasePerformanceInterceptor = FirebasePerformanceInterceptor

// Default sound, preferring notification, then ringtone, then alarm
private fun getSoundUri(): Uri? =
    listOf(RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM)
        .map { RingtoneManager.getDefaultUri(it) }
        .firstOrNull()

/**
 * Owns the process-level setup; every setup step runs from onCreate, and teardown runs from
 * onTerminate.
 */
class PerfectGymApplication : Application() {

    // Lazy, so the model is created on first read, which happens in setupSystemAppEventS after the
    // DI bindings and any Espresso replacement are in place.
    private val appModel: PGAppModel by lazy {
        DI.provideAppModel()
    }

    // Lazy Glide request manager bound to the application context, shared by onCreate and
    // onTrimMemory.
    private val glide: GlideRequests by lazy {
        GlideApp.with(applicationContext)
    }

    // Created on first trim-memory log, not at startup.
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Loads the ThreeTen time-zone data before any ZoneId use, such as DI.provideTimeZoneId.
        AndroidThreeTen.init(this)

        // Replacing the provider before the lazy appModel is first read makes the field hold the
        // dummy model for the whole test process.
        if (isEspressoAvailable()) {
            DI.provideAppModel = { DI.dummyAppModel }
        }

        setupLokalise()

        // Must precede the next steps, which read appModel and other DI providers.
        injectAppDependencies()

        setupSystemAppEventS()

        setupCrashlytics()

        setupClassReminderNotificationsChannel()

        setupPushNotificationsChannel()

        // The same NetworkChangeReceiver object is bound as the network status publisher, so
        // registering it here starts the network events merged above; onTerminate unregisters it.
        registerReceiver(NetworkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // With this flag set, Glide pauses all of its requests when it gets a TRIM_MEMORY_MODERATE
        // callback.
        glide.setPauseAllRequestsOnTrimMemoryModerate(true)
    }

    override fun onTrimMemory(level: Int) {
        logTrimMemoryEvent(level)
        // Glide always receives TRIM_MEMORY_MODERATE, whatever level arrived, so each trim
        // callback is treated as moderate and, with the flag set in onCreate, pauses its requests.
        glide.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE)
        super.onTrimMemory(level)
    }

    // Only the three levels named below are logged; any other level maps to null and nothing is
    // sent.
    private fun logTrimMemoryEvent(level: Int) {
        val levelDescription = when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> "TRIM_MEMORY_MODERATE"
            else -> null
        }
        levelDescription?.let {
            val runtime = Runtime.getRuntime()
            // 1048576 is 1024 * 1024, so the byte counts become whole MiB: with 300 MiB total and
            // 100 MiB free, used is 200.
            val usedMemory = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
            // This is headroom up to the heap limit, not free space in the current heap: with a
            // 512 MiB max and 200 MiB used, available is 312.
            val availableMemory = runtime.maxMemory() / 1048576L - usedMemory
            firebaseAnalytics.logEvent("OnTrimMemory", Bundle().apply {
                putString("level", levelDescription)
                putLong("available memory", availableMemory)
                putLong("used memory", usedMemory)
            })
        }
    }

    // Notification channels exist only from Android O on, so older versions skip this; the id
    // "ClassReminders" must match the id notifications post to.
    private fun setupClassReminderNotificationsChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.android_class_reminder_channel_name)
            val description = getString(R.string.android_class_reminder_channel_description)
            setupNotificationsChannel(name, description, "ClassReminders")
        }
    }

    private fun setupPushNotificationsChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.android_push_notifications_channel_name)
            val description = getString(R.string.android_push_notifications_channel_description)
            setupNotificationsChannel(name, description, "PushNotifications")
        }
    }

    // Both channels share every setting except id, name and description. Android keeps a channel's
    // importance, sound and vibration once it exists, so changing them here does not affect
    // installs that already created the channel.
    private fun setupNotificationsChannel(channelName: String, channelDescription: String, channelId: String) {
        val channelImportance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(channelId, channelName, channelImportance).apply {
            description = channelDescription
            lightColor = getCompatColor(R.color.colorSecondaryAccent)
            enableLights(true)
            enableVibration(true)
            // Gives [0, 200, 400, 600, 800]: no delay before starting, then alternating vibration
            // and pause durations in milliseconds, 200 on, 400 off, 600 on, 800 off.
            vibrationPattern = LongArray(5) { it * 200L }
            setSound(getSoundUri(), getAttributes())
            setShowBadge(true)
        }
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(notificationChannel)
    }

    // Marks the channel sound as a notification sonification so the system routes it through the
    // notification audio stream.
    private fun getAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
    }

    // Token and project id come from string resources; translations are fetched once at launch and
    // again through the lifecycle observer below.
    private fun setupLokalise() {
        LokaliseSDK.init(getString(R.string.lokalise_api_token), getString(R.string.lokalise_project_id), this)
        LokaliseSDK.updateTranslations()
        // ProcessLifecycleOwner dispatches ON_START for the whole process when the first activity
        // starts, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.run {
            addObserver(object : LifecycleObserver {
                // Refreshes translations whenever the app returns to the foreground
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onAppStart() {
                    LokaliseSDK.updateTranslations()
                }
            })
        }
    }

    // Each system source is mapped to its AppEvent.System type and merged into one stream that
    // feeds appModel.events. Push events pass through unmapped. For photos, onErrorReturn turns an
    // error into a single PhotoPickError, after which that source ends.
    private fun setupSystemAppEventS() {
        val permissionEventS = DI.providePermissionsPublisher().changeS
            .map { AppEvent.System.PermissionsChange(it) }
        val locationEventS = DI.provideLocationPublisher().locationS
            .map { AppEvent.System.LocationUpdate(it) }
        val networkStatusChangeEventS = DI.provideNetworkStatusPublisher().isNetworkAvailableS
            .map { AppEvent.System.NetworkStatusChange(it) }
        val pickedPhotosEventS = DI.providePhotosPublisher().pickedPhotoS
            .map<AppEvent> { AppEvent.System.PhotoPicked(it) }
            .onErrorReturn { AppEvent.System.PhotoPickError(it) }
        val firebaseTokenAppEventS = PerfectGymFirebaseMessagingService.refreshS
            .map { AppEvent.System.FirebaseTokenRefresh(it) }
        val systemAppEventS = Observable.mergeArray(
            getLifecycleAppEvents(),
            permissionEventS,
            locationEventS,
            networkStatusChangeEventS,
            pickedPhotosEventS,
            firebaseTokenAppEventS,
            PerfectGymFirebaseMessagingService.pushS
        )
        // No disposable is kept here, so nothing in the application ever stops this merge.
        systemAppEventS.subscribeForever(appModel.events)
    }

    // Attaches breadcrumbs and custom keys so crash reports carry the recent event trail and the
    // current user, club, class and location.
    private fun setupCrashlytics() {
        val crashlytics = FirebaseCrashlytics.getInstance()

        // Every event except network status changes and location updates is written to the
        // Crashlytics log as its toString().
        appModel.events
            .filter { it !is AppEvent.System.NetworkStatusChange }
            .filter { it !is AppEvent.System.LocationUpdate }
            .subscribeForever { crashlytics.log(it.toString()) }
        // Records the wall-clock time of the most recent resume, overwriting the previous value.
        appModel.events.ofLifecycle(LifecycleCallbackType.RESUME)
            .subscribeForever {
                crashlytics.setCustomKey("app_last_resume_timestamp_key", System.currentTimeMillis())
            }
        // The id is the user's first and last name; when the account value is null, the template
        // produces "null null".
        appModel.output.account.userAccountS.subscribeForever {
            crashlytics.setUserId("${it.value?.firstName} ${it.value?.lastName}")
        }
        // With no selected club the key becomes an empty string rather than staying at the
        // previous club's id.
        appModel.output.clubs.selectedClubDetailsS
            .subscribeForever {
                crashlytics.setCustomKey("club_id", it.value?.id?.toString().orEmpty())
            }
        // Reduced to the class id first, so the key holds only the id, or an empty string when no
        // class is selected.
        appModel.output.classes.selectedClassS
            .map { it.value?.id.optional }
            .subscribeForever { crashlytics.setCustomKey("selected_class_id", it.value?.toString().orEmpty()) }
        appModel.output.locationS
            .subscribeForever { crashlytics.setCustomKey("location", it.toString()) }
    }

    // Plain lambdas run their body on every call. For example, provideReminderManager builds a new
    // ReminderManagerImpl with a new single-thread executor each time, and provideLocale reads the
    // current configuration each time. The others are wrapped in memoize. These bindings are read
    // lazily by the top-level factories and providers, so provideConfig must be set before
    // createApi first runs.
    private fun injectAppDependencies() {
        DI.provideConfig = { PGAppConfig }
        DI.provideLogger = { AndroidLogger }
        DI.provideApplication = { this }
        DI.provideUserAgentHeader = { getUserAgentHeader(this) }.memoize()
        DI.providePerfectGymApi = { createApi() }.memoize()
        DI.providePerfectGymDb = { RoomPerfectGymDb(this) }.memoize()
        DI.provideDataRepo = { createDataRepo() }.memoize()
        DI.providePerfectGymQrCodeUtils = { PerfectGymQrCodeUtils() }.memoize()
        DI.provideBoxNotifier = { SystemNotifier(this) }.memoize()
        DI.providePerfectGymDataStore = { PerfectGymDataStoreImpl(this) }.memoize()
        DI.provideNavigator = { getNavigator(this) }.memoize()
        DI.provideNotifier = { getNotifier(this) }.memoize()
        DI.provideTranslator = { AndroidTranslator }
        DI.providePermissionsRequester = { AndroidPermissionsManager }
        DI.providePermissionsPublisher = { AndroidPermissionsManager }
        DI.provideLocationRequester = { AndroidLocationManager }
        DI.provideLocationPublisher = { AndroidLocationManager }
        DI.provideNetworkStatusPublisher = { NetworkChangeReceiver }
        DI.provideIntegrationAuthorizer = { AndroidIntegrationAuthorizer }
        // One instance serves both as photo requester and photos publisher
        val providePhotosManager = { AndroidPhotosManager(this) }.memoize()
        DI.providePhotoRequester = providePhotosManager
        DI.provideEmailOpenClient = { AndroidEmailOpenClient() }.memoize()
        DI.providePhotosPublisher = providePhotosManager
        DI.provideFacebookAuthenticator = { AndroidFacebookAuthenticator }
        DI.provideTimeZoneId = { ZoneId.systemDefault() }.memoize()
        DI.provideLocale = { getCurrentLocale(this) }
        DI.provideSharer = { AndroidSharer(this) }.memoize()
        DI.provideBrowser = { BrowserImpl(this) }.memoize()
        DI.provideFirebaseTokenRequester = { FirebaseTokenRequesterImpl }.memoize()
        DI.provideDialogPresenter = { AndroidDialogPresenter() }.memoize()
        // Not memoized, so each call gets its own manager and its own single-thread scheduler,
        // while all of them share the DI database.
        DI.provideReminderManager = { ReminderManagerImpl(DI.providePerfectGymDb(), ReminderSystemUtilsImpl(this), Schedulers.from(Executors.newSingleThreadExecutor())) }
        DI.provideAppEvaluator = { StoreEvaluator(this) }.memoize()
        DI.provideAlertPresenter = { AndroidAlertPresenter() }.memoize()
        DI.provideCollator = { Collator.getInstance() }
    }

    // Android calls onTerminate only in emulated process environments, never on production
    // devices, so this unregistering and model close do not run there.
    override fun onTerminate() {
        unregisterReceiver(NetworkChangeReceiver)
        appModel.close()
        super.onTerminate()
    }

    companion object {
        /**
         * Runs when the class is loaded, before onCreate, so the RxJava error handler is in place
         * before any stream in this class is built.
         */
        init {
            setupRxJavaErrorHandler()
        }
    }

}

/**
 * On N and later it uses the first entry of the configuration's locale list; earlier versions fall
 * back to the deprecated single locale field.
 */
fun getCurrentLocale(context: Context): Locale =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        context.resources.configuration.locale
    }
