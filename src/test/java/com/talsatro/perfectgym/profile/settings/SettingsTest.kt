/*
 * Checks two settings paths end to end through the real models. The notifications check feeds
 * screen events into the screen model and pipes its app events into the settings app model. The
 * app model is given stub API functions, and the test checks what reaches the update call and
 * which command follows. The units check takes the event the settings model emits on a switch,
 * stores its units through one data store and reads them back through a new one.
 */
package com.talsatro.perfectgym.profile.settings

import android.app.Application
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.datastore.PerfectGymDataStoreImpl
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.profile.quietDataRepo
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings
import com.talsatro.perfectgym.profile.settings.notifications.notificationsSettingsModelImpl
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {

    /** The switches toggled on the notifications screen reach the API, the others as saved; its answer closes the screen. */
    @Test
    fun savedTogglesAreSentToTheApi() {
        val eventS = PublishRelay.create<AppEvent>()
        // Filled by the stub update call, so the assertion sees each request body in the order it
        // was sent.
        val sent = mutableListOf<UpdateAccountNotificationsSettingsParams>()
        val saved = DbAccountNotificationsSettings(1, true, true, true, false, false, true, true, true, 60, 0, false)
        // Passing the trampoline scheduler runs the work the model schedules on the calling
        // thread, so the assertions can follow the accepts at once.
        val app = settingsAppModel(
            quietDataRepo(), eventS, Observable.just(Optional("tok")), Observable.never(),
            { _, params -> sent += params; Single.just(EmptyResponse()) },
            { Single.just(listOf(AccountPrivacySettings(true))) },
            { _, _ -> Single.never() },
            { Single.just(emptyList()) },
            { Single.just(listOf(saved)) },
            { Single.error(NoSuchElementException()) },
            { Completable.complete() },
            Observable.never(),
            Schedulers.trampoline()
        )
        // Subscribed before any event, so no command the save produces is missed.
        val commands = app.appCommandS.test()
        val screenEventS = PublishRelay.create<NotificationsSettings.Event>()
        // The screen model's second output goes into eventS, which closes the loop from screen
        // events to the app model.
        notificationsSettingsModelImpl(app.output.notificationsSettingsS, app.output.updateInProgressS, screenEventS).second.subscribe(eventS)

        // A PublishRelay only reaches its current subscribers, so these events must come after the
        // wiring above.
        screenEventS.accept(NotificationsSettings.Event.Toggle(NotificationsSettings.Item.DEALS))
        screenEventS.accept(NotificationsSettings.Event.Toggle(NotificationsSettings.Item.EMAIL))
        screenEventS.accept(NotificationsSettings.Event.Save)

        // There is exactly one entry, so one Save sends one request, holding the saved values with
        // both toggles applied.
        assertEquals(listOf(UpdateAccountNotificationsSettingsParams(true, true, true, true, false, false, true, true, 60)), sent)
        // assertValue also requires that this navigation is the only command emitted.
        commands.assertValue(Navigate(Screen.UNKNOWN, false, false))
    }

    /** Switching the units on the settings screen picks the other system, which the data store keeps for the next start. */
    @Test
    fun chosenUnitsSurviveARestart() {
        // The units start at the default Units(), and one SwitchUnits event follows; only the
        // app-event output is kept.
        val (_, appEventS) = settingsModelImpl(Observable.just(Units()), Observable.just(SettingsEvent.SwitchUnits))
        val chosen = (appEventS.blockingFirst() as AppEvent.User.Settings.UpdateUnits).units

        // Written through one store instance and read back through a fresh one below, so the value
        // has to come from the stored data and not from memory.
        PerfectGymDataStoreImpl(RuntimeEnvironment.getApplication()).units = chosen

        assertEquals(Units(UnitSystem.IMPERIAL), PerfectGymDataStoreImpl(RuntimeEnvironment.getApplication()).units)
    }
}
