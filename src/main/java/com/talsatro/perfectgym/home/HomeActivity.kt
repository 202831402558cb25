/*
 * Shows the home screen and binds it and its bottom bar to their models.
 */
package com.talsatro.perfectgym.home

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class HomeActivity : PgAppCompatActivity() {

    /**
     * Built on first use, in onCreate after super.onCreate.
     */
    private val screen by lazy { HomeScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(DI.provideHomeModel(), screen)
        bind(DI.provideBottomBarModel(), screen.bottomNavigation)
    }
}
