/*
 * Asks LokaliseSDK to update translations each time the observed lifecycle reaches ON_START; the
 * internal constructor keeps creation inside this module.
 */
package com.talsatro.perfectgym

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import co.lokalise.android.sdk.LokaliseSDK

class LokaliseLifecycleObserver internal constructor() : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        LokaliseSDK.updateTranslations()
    }
}
