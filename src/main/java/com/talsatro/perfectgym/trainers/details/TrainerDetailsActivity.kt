/*
 * Hosts the trainer details screen, makes its toolbar the action bar with a back arrow, and binds
 * the screen to the model that the DI object supplies.
 */
package com.talsatro.perfectgym.trainers.details

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class TrainerDetailsActivity : PgAppCompatActivity() {

    private val screen by lazy { TrainerDetailsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideTrainerDetailsModel(), screen)
    }

    /**
     * Up closes the screen and reports the event as handled.
     */
    override fun onSupportNavigateUp() = true.also { finish() }
}
