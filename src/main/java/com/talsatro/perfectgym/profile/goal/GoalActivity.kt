/*
 * Shows the current goal. It binds the goal screen to the goal model, and binds the bottom
 * navigation inside the no-goal view to the bottom bar model.
 */
package com.talsatro.perfectgym.profile.goal

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class GoalActivity : PgAppCompatActivity() {

    private val screen by lazy { GoalScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(DI.provideGoalModel(), screen)
        bind(DI.provideBottomBarModel(), screen.bottomNavigation)
    }
}
