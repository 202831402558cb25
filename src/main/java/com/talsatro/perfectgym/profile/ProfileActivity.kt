/*
 * Shows the profile screen and binds the screen, its membership bar and its bottom navigation each
 * to their own model from DI.
 */
package com.talsatro.perfectgym.profile

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ProfileActivity : PgAppCompatActivity() {

    /**
     * Lazy, so the screen is built when onCreate first uses it, after super.onCreate.
     */
    private val screen by lazy { ProfileScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(DI.provideProfileModel(), screen)
        bind(DI.provideMembershipBarModel(), screen.membershipBar)
        bind(DI.provideBottomBarModel(), screen.bottomNavigation)
    }
}
