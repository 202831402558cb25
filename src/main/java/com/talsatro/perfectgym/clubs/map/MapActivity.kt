/*
 * Hosts the Discover map. It sets MapScreen as the content view and binds the map model to the
 * screen, and the bottom bar and membership bar models to their views.
 */
package com.talsatro.perfectgym.clubs.map

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class MapActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = MapScreen(this)
        setContentView(screen)
        bind(DI.provideMapModel(), screen)
        bind(DI.provideBottomBarModel(), screen.bottomNavigation)
        bind(DI.provideMembershipBarModel(), screen.membershipBar)
    }
}
