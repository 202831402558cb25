/*
 * Shows the perfect score screen with its toolbar as the action bar and a back arrow, bound to the
 * perfect score model.
 */
package com.talsatro.perfectgym.profile.perfectscore

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class PerfectScoreActivity : PgAppCompatActivity() {

    private val screen by lazy { PerfectScoreScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        // The toolbar becomes the action bar so that the back arrow can show in it.
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.providePerfectScoreModel(), screen)
    }

    /**
     * Up navigation finishes the activity and returns true, reporting that it was handled.
     */
    override fun onSupportNavigateUp() = true.also { finish() }
}
