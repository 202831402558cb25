/*
 * Shows the competition join wizard inside a FrameLayout root. It inflates a layout holding the
 * wizard view and binds that view to the competition join model, and a Close finishes the
 * activity.
 */
package com.talsatro.perfectgym.clubgames.competition.join

import android.os.Bundle
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.clubgames.bindJoinGame
import com.talsatro.perfectgym.databinding.CompetitionJoinScreenBinding
import com.talsatro.perfectgym.util.PgAppCompatActivity

class CompetitionJoinActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        setContentView(root)
        bindJoinGame(DI.provideCompetitionJoinModel(), CompetitionJoinScreenBinding.inflate(layoutInflater, root).competitionJoinGameWizardView)
    }
}
