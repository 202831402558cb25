package com.talsatro.perfectgym

import com.jakewharton.rxrelay2.Relay
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

/**
 * The app's one model: it takes every AppEvent in [events] and offers what the screens show in
 * [output]. DI.kt hands out the real one (PGAppModelImpl) or a dummy one.
 */
interface PGAppModel {
    val output: AppModelOutput
    val states: Observable<out Any>
    val events: Relay<AppEvent>
    fun close()
}
