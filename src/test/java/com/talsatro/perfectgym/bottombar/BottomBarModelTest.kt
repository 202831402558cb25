/*
 * Feeds bottomBarModelImpl from relays for the current module, the guest flag, the feature
 * settings and the bar's events. It then checks the emitted states and app events. Each accept
 * below changes one input, and the expected states show one new state per change.
 */
package com.talsatro.perfectgym.bottombar

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import org.junit.Test

class BottomBarModelTest {

    /** Club games is always hidden; guests lose home and classes too; classes shows only when the feature is on. */
    @Test
    fun hiddenModulesFollowGuestAndClassesFeature() {
        val moduleS = BehaviorRelay.createDefault(Module.HOME)
        val isGuestS = BehaviorRelay.createDefault(false)
        // One feature setting whose name is CLASSES and whose third value is true. While this list
        // stands, Classes is not hidden.
        val featuresS = BehaviorRelay.createDefault(listOf(DbFeatureSetting(1, 0, true, DynamicFeature.CLASSES.name, 1)))
        val eventS = PublishRelay.create<BottomBar.Event>()
        val (stateS, appEventS) = bottomBarModelImpl(moduleS, isGuestS, featuresS, eventS)
        val states = stateS.test()
        val appEvents = appEventS.test()

        moduleS.accept(Module.CLASSES)
        featuresS.accept(emptyList())
        isGuestS.accept(true)
        eventS.accept(BottomBar.Event.ChooseModule(Module.PROFILE))

        // Trace: HOME with the classes feature on hides only CLUB_GAMES. Moving to CLASSES keeps
        // that set. The empty feature list adds CLASSES. The guest flag adds HOME. The sets
        // compare by content, so order does not matter.
        states.assertValues(
            BottomBar.State(Module.HOME, setOf(Module.CLUB_GAMES)),
            BottomBar.State(Module.CLASSES, setOf(Module.CLUB_GAMES)),
            BottomBar.State(Module.CLASSES, setOf(Module.CLUB_GAMES, Module.CLASSES)),
            BottomBar.State(Module.CLASSES, setOf(Module.HOME, Module.CLUB_GAMES, Module.CLASSES))
        )
        // Choosing a module adds no state; it goes out only as an app event.
        appEvents.assertValues(AppEvent.User.ChooseModule(Module.PROFILE))
    }
}
