/*
 * Hosts the clubs filter screen. It sets the screen's toolbar as the action bar with a back arrow,
 * and binds the screen to the clubs filter model.
 */
package com.talsatro.perfectgym.clubs.filter

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ClubsFilterActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = ClubsFilterScreen(this)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideClubsFilterModel(), screen)
    }

    /**
     * The toolbar's back arrow simply closes this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
