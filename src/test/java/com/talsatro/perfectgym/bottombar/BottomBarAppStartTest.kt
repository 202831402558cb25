/*
 * Starts the whole app signed in through AppDriver and taps bottom bar items in turn. After each
 * tap it waits with settle for the expected activity. AppDriver.serve runs once for the class,
 * before any test. The bar's items are found by the view name navigationLayout and picked by the
 * module's ordinal, so the bar's children must stay in Module's declaration order.
 */
package com.talsatro.perfectgym.bottombar

import android.view.View
import android.view.ViewGroup
import com.talsatro.perfectgym.AppDriver
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.classes.ClassesActivity
import com.talsatro.perfectgym.clubs.map.MapActivity
import com.talsatro.perfectgym.home.HomeActivity
import com.talsatro.perfectgym.profile.ProfileActivity
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bottom bar from the app's start: each module's item opens the module's first screen.
 */
@RunWith(RobolectricTestRunner::class)
class BottomBarAppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            AppDriver.serve()
        }
    }

    /** Taps the bar's item of [module] on the current screen. */
    private fun AppDriver.tapModule(module: Module) = apply { item(module).performClick() }

    private fun AppDriver.item(module: Module): View = view<ViewGroup>("navigationLayout").getChildAt(module.ordinal)

    @Test
    fun `the bar's items open Discover, Classes, Profile and Home, with Club games hidden`() {
        val app = AppDriver().startSignedIn()
        // The test checks only that Club games is not VISIBLE, so both GONE and INVISIBLE pass.
        assertNotEquals(View.VISIBLE, app.item(Module.CLUB_GAMES).visibility)
        // tapModule returns the driver, and each settle waits until its predicate holds before the
        // next tap. Home also waits for the home club's name, so its data has loaded before close.
        app.tapModule(Module.DISCOVER).settle { activity is MapActivity }
            .tapModule(Module.CLASSES).settle { activity is ClassesActivity }
            .tapModule(Module.PROFILE).settle { activity is ProfileActivity }
            .tapModule(Module.HOME).settle { activity is HomeActivity && texts.any { "Riverside Central" in it } }
            .close()
    }
}
