/*
 * Shows the Club games screen once its content view is set, then binds the screen to the Club
 * games model and its bottom bar to the bottom bar model.
 */
package com.talsatro.perfectgym.clubgames

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ClubGamesActivity : PgAppCompatActivity() {

    private val screen by lazy { ClubGamesScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(DI.provideClubGamesModel(), screen)
        bind(DI.provideBottomBarModel(), screen.bottomNavigation)
    }
}
