package com.talsatro.perfectgym.clubgames.competition

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.clubgames.setUpToolbar
import com.talsatro.perfectgym.util.PgAppCompatActivity

class CompetitionActivity : PgAppCompatActivity() {

    private val screen by lazy { CompetitionScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setUpToolbar(screen.toolbar)
        bind(DI.provideCompetitionModel(), screen)
    }
}
