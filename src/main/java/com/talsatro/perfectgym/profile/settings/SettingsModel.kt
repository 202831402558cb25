/*
 * Turns the unit system into the settings screen state, and turns the screen's taps into app
 * events. The first overload only picks unitsS out of the app model output.
 */
package com.talsatro.perfectgym.profile.settings

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.mapToLatestFrom
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

fun settingsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<SettingsEvent>): Pair<Observable<SettingsScreenState>, Observable<AppEvent>> =
    settingsModelImpl(appModelOutput.unitsS, eventS)

fun settingsModelImpl(unitsS: Observable<Units>, eventS: Observable<SettingsEvent>): Pair<Observable<SettingsScreenState>, Observable<AppEvent>> {
    // Flips the latest unit system: METRIC gives IMPERIAL, and any other value gives METRIC.
    val switchUnitsS = eventS.ofType<SettingsEvent.SwitchUnits>()
        .mapToLatestFrom(unitsS)
        .map { AppEvent.User.Settings.UpdateUnits(Units(if (it.unitSystem == UnitSystem.METRIC) UnitSystem.IMPERIAL else UnitSystem.METRIC)) }
    // Each Choose maps straight to ChooseScreen with the same screen.
    val chooseS = eventS.ofType<SettingsEvent.Choose>().map { AppEvent.User.ChooseScreen(it.screen) }
    return unitsS.map(::SettingsScreenState) to Observable.merge<AppEvent>(switchUnitsS, chooseS)
}
