/*
 * Renders Home.State values into a HomeScreen inflated under the app theme and checks the
 * new-notifications counter.
 */
package com.talsatro.perfectgym.home

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.config.PGAppConfig
import com.talsatro.perfectgym.util.Translator
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {

    /**
     * Every field but the unread count is the same on each call, so the counter is the only thing
     * that changes between renders.
     */
    private fun state(newNotifications: Int) = Home.State(
        false, true, false, true, false, false, false, false, emptyList(), emptyList(), null, "Riverside Gyms", null, null, null,
        false, newNotifications, false, 0, false, null
    )

    /** The counter shows the unread messages, "+99" past 99, and hides at none. */
    @Test
    fun notificationsCounterShowsUnreadUpTo99() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // DI is set before HomeScreen is built, so the screen uses this config, translator, UK
        // locale and UTC zone.
        DI.provideConfig = { PGAppConfig }
        DI.provideTranslator = { Translator(context::getString) }
        DI.provideLocale = { Locale.UK }
        DI.provideTimeZoneId = { ZoneId.of("UTC") }
        val screen = HomeScreen(context)
        val counter = screen.findViewById<TextView>(R.id.newNotificationsCounter)

        // Zero hides the counter entirely: it is GONE, not just invisible.
        screen.render(state(0))
        assertEquals(View.GONE, counter.visibility)
        // 150 is past 99, so the counter shows +99 instead of the number.
        screen.render(state(150))
        assertEquals(View.VISIBLE, counter.visibility)
        assertEquals("+99", counter.text.toString())
    }
}
