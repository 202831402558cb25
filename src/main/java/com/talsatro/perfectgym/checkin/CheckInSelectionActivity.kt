/*
 * Shows the check-in club list with a back arrow in its toolbar and binds the check-in selection
 * model to that screen.
 */
package com.talsatro.perfectgym.checkin

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class CheckInSelectionActivity : PgAppCompatActivity() {

    private val screen by lazy { CheckInSelectionScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideCheckInSelectionModel(), screen)
    }

    /**
     * The toolbar's back arrow just finishes the activity; returning true marks the up navigation
     * as handled.
     */
    override fun onSupportNavigateUp() = true.also { finish() }
}
