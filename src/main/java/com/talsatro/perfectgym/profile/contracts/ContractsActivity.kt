package com.talsatro.perfectgym.profile.contracts

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ContractsActivity : PgAppCompatActivity() {

    private val screen by lazy { ContractsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideContractsModel(), screen)
    }

    override fun onSupportNavigateUp() = true.also { finish() }
}
