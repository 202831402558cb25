/*
 * Builds the bottom bar's state stream and its outgoing app events from reactive inputs. The
 * selected module is combined with a set of hidden modules, which is worked out from guest status
 * and the classes feature flag. Only ChooseModule events from the bar are turned into app events.
 */
package com.talsatro.perfectgym.bottombar

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.isGuestS

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Pulls the module, guest and feature-setting streams out of the app model output and passes them
 * to the overload below.
 */
fun bottomBarModelImpl(appModelOutput: AppModelOutput, eventS: Observable<BottomBar.Event>): Pair<Observable<BottomBar.State>, Observable<AppEvent>> =
    bottomBarModelImpl(appModelOutput.moduleS, appModelOutput.account.isGuestS(), appModelOutput.settings.featureSettingsS, eventS)

fun bottomBarModelImpl(selectedModuleS: Observable<Module>,
                       isGuestS: Observable<Boolean>,
                       dynamicFeaturesS: Observable<List<DbFeatureSetting>>,
                       eventS: Observable<BottomBar.Event>): Pair<Observable<BottomBar.State>, Observable<AppEvent>> {
    val isClassesEnabledS = dynamicFeaturesS.map { it.isClassesEnabled }
    // Guests hide HOME, CLUB_GAMES and CLASSES, and everyone else always hides CLUB_GAMES. CLASSES
    // is also hidden when the feature is off. combineLatest emits only after both inputs have
    // emitted at least once.
    val hiddenModulesS = Observable.combineLatest(isGuestS, isClassesEnabledS, BiFunction<Boolean, Boolean, Set<Module>> { isGuest, isClassesEnabled ->
        if (isGuest) setOf(Module.HOME, Module.CLUB_GAMES, Module.CLASSES)
        else if (isClassesEnabled) setOf(Module.CLUB_GAMES)
        else setOf(Module.CLUB_GAMES, Module.CLASSES)
    })

    // A new state is emitted whenever either the selected module or the hidden set changes.
    val stateS = Observable.combineLatest(selectedModuleS, hiddenModulesS, BiFunction<Module, Set<Module>, BottomBar.State> { module, set -> BottomBar.State(module, set) })
    // Any event type other than ChooseModule is dropped here.
    val appEventS: Observable<AppEvent> = eventS.ofType<BottomBar.Event.ChooseModule>(BottomBar.Event.ChooseModule::class.java).map { it.toAppEvent() }
    return stateS to appEventS
}
