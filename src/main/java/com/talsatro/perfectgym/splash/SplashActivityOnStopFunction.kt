package com.talsatro.perfectgym.splash

import com.talsatro.perfectgym.data.AppEvent
import io.reactivex.functions.Function

/**
 * Turns the extras of the push the app was opened with into the event that opens what the push
 * is about.
 */
class SplashActivityOnStopFunction(
    private val screenIdentifier: String,
    private val businessObjectId: Int?,
    private val newRemoteAccountsCount: Int
) : Function<Long, AppEvent> {

    override fun apply(tick: Long): AppEvent = AppEvent.System.PushOpened(screenIdentifier, businessObjectId, newRemoteAccountsCount)
}
