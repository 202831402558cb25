/*
 * Shows the join wizard for the chosen challenge as the whole content and binds it to the
 * challenge join model. A Close event finishes the activity.
 */
package com.talsatro.perfectgym.clubgames.challenge.join

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.clubgames.JoinGameWizardView
import com.talsatro.perfectgym.clubgames.bindJoinGame
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ChallengeJoinActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = JoinGameWizardView(this)
        setContentView(view)
        bindJoinGame(DI.provideChallengeJoinModel(), view)
    }
}
