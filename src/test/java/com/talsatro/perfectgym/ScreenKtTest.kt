package com.talsatro.perfectgym

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenKtTest {

    /** The bottom bar opens a module on its first screen and highlights the module of the screen shown. */
    @Test
    fun eachModuleFirstScreenMapsBackToItsModule() {
        Module.values().forEach { assertEquals(it, it.firstScreen.module) }
    }

    @Test
    fun screensOutsideTheModulesFallUnderUnknown() {
        listOf(Screen.SPLASH, Screen.WELCOME, Screen.LOGIN, Screen.REGISTRATION, Screen.UNKNOWN)
            .forEach { assertEquals(Module.UNKNOWN, it.module) }
        assertEquals(Module.DISCOVER, Screen.CLASSES_OF_TYPE.module)
    }
}
