package com.talsatro.perfectgym.clubgames.challenge

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.clubgames.setUpToolbar
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ChallengeActivity : PgAppCompatActivity() {

    private val screen by lazy { ChallengeScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setUpToolbar(screen.toolbar)
        bind(DI.provideChallengeModel(), screen)
    }
}
