/*
 * Hosts the clubs list: it builds the clubs screen, makes its toolbar the action bar with a back
 * arrow, and binds the clubs, bottom bar and membership bar models to the screen and its two bars.
 */
package com.talsatro.perfectgym.clubs

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ClubsActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = ClubsScreen(this)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideClubsModel(), screen)
        bind(DI.provideBottomBarModel(), screen.bottomNavigation)
        bind(DI.provideMembershipBarModel(), screen.membershipBar)
    }

    /**
     * Up only closes this activity and reports the click as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
