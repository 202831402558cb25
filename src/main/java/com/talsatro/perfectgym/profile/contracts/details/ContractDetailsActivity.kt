package com.talsatro.perfectgym.profile.contracts.details

import android.content.Intent
import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ContractDetailsActivity : PgAppCompatActivity() {

    private val model = DI.provideContractDetailsModel()
    private val screen by lazy { ContractDetailsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(model, screen)
    }

    /**
     * The payment and freeze pages send the member back here: the charges are fetched again (the
     * payment's status is asked as the screen resumes).
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.data?.let { model.events.put(ContractDetails.Event.Refresh) }
    }

    override fun onSupportNavigateUp() = true.also { finish() }
}
