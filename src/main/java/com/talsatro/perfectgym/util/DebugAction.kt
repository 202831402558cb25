package com.talsatro.perfectgym.util

import android.location.Location
import com.talsatro.perfectgym.data.AppEvent
import io.reactivex.Observable

/**
 * What the debug options ask of the app model.
 */
enum class DebugAction {
    REFRESH_DATA
}

/**
 * The debug actions the events ask for. No event of this build carries one: the debug options
 * have no menu here.
 */
fun Observable<AppEvent>.toDebugActionS(): Observable<DebugAction> = Observable.empty()

/**
 * The user's location as a debug action fakes it; none of this build's actions does.
 */
fun Observable<DebugAction>.toFakeUserLocationS(): Observable<Location> = Observable.empty()
