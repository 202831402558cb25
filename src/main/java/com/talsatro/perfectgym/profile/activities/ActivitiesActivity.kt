/*
 * Hosts the activities list: binds its model to the screen and the bottom bar's model to the
 * screen's bottom navigation. The screen is built lazily, on first use in onCreate.
 */
package com.talsatro.perfectgym.profile.activities

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ActivitiesActivity : PgAppCompatActivity() {

    private val screen by lazy { ActivitiesScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(DI.provideActivitiesModel(), screen)
        bind(DI.provideBottomBarModel(), screen.bottomNavigation)
    }
}
