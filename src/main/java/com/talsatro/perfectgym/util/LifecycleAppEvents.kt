package com.talsatro.perfectgym.util

import android.app.Application
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent

/**
 * The lifecycle of the app's activities as app events, each with its activity's screen.
 */
fun getLifecycleAppEvents(): io.reactivex.Observable<AppEvent> = DI.provideApplication().activityLifecycleS()
    .map { (activity, type) -> AppEvent.System.Lifecycle(activity.screen, type) }

fun getNavigator(application: Application): (Screen, Boolean, Boolean) -> Unit = application.navigator

fun getNotifier(application: Application): (String) -> Unit = application.notifier
