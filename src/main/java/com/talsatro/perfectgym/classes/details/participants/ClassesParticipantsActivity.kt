/*
 * Hosts the participants screen: it sets the screen as content, uses the screen's toolbar as
 * action bar with a back arrow, then binds the screen to the participants model from DI.
 */
package com.talsatro.perfectgym.classes.details.participants

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ClassesParticipantsActivity : PgAppCompatActivity() {

    private val screen by lazy { ClassesParticipantsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideClassesParticipantsModel(), screen)
    }

    /**
     * Finishes the activity and returns true, so up just closes this screen.
     */
    override fun onSupportNavigateUp() = true.also { finish() }
}
