package com.talsatro.perfectgym.bottombar

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.util.enabled

/**
 * The bar of the app's modules under the main screens: the module shown is highlighted, hidden
 * modules are left out.
 */
interface BottomBar {
    sealed class Event {
        data class ChooseModule(val module: Module) : Event() {
            fun toAppEvent(): AppEvent = AppEvent.User.ChooseModule(module)
        }
    }

    data class State(val selectedModule: Module, val hiddenModules: Set<Module>)
}

val List<DbFeatureSetting>.isClassesEnabled: Boolean get() = enabled(DynamicFeature.CLASSES)
