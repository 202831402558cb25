package com.talsatro.perfectgym.profile.contracts.details

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ContractDetailsActivity : PgAppCompatActivity() {

    private val screen by lazy { ContractDetailsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideContractDetailsModel(), screen)
    }

    override fun onSupportNavigateUp() = true.also { finish() }
}
