package com.talsatro.perfectgym.util

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.disposeOnDestroy

/**
 * Sends each of the view's events to analytics through log, until the owner is destroyed.
 */
fun <E> LifecycleOwner.bindLogger(view: PGView<*, E>, logger: EventLogger, log: (EventLogger, E) -> Unit) {
    view.events.subscribe { log(logger, it) }.disposeOnDestroy(this)
}

/**
 * The analytics events of the screens: one per user event, named after the screen and the event.
 */
class FirebaseLogger {
    companion object {
        fun logProductsEvent(logger: EventLogger, event: Any) = logger.logEvent("products_${event.javaClass.simpleName}", Bundle())
    }
}
