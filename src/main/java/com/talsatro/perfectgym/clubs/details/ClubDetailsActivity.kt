/*
 * Shows one club's details: it builds the details screen, sets it as the content and binds the
 * club details model and the bottom bar model to it.
 */
package com.talsatro.perfectgym.clubs.details

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ClubDetailsActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = ClubDetailsScreen(this)
        setContentView(screen)
        bind(DI.provideClubDetailsModel(), screen)
        bind(DI.provideBottomBarModel(), screen.bottomNavigation)
    }
}
