/*
 * Hosts the contracts list. It takes the model from DI, builds the screen, binds the two in
 * onCreate, and turns a return from the buying page into a refresh.
 */
package com.talsatro.perfectgym.profile.contracts

import android.content.Intent
import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ContractsActivity : PgAppCompatActivity() {

    private val model = DI.provideContractsModel()
    /**
     * The screen is built on first use, in onCreate. By then the activity's context is attached; a
     * field initializer would run before that.
     */
    private val screen by lazy { ContractsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(model, screen)
    }

    /** The page on which a contract was bought sends the member back here: the contracts are fetched again. */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent that carries a data URI counts as a return from that page; any other new
        // intent changes nothing.
        intent?.data?.let { model.events.put(Contracts.Event.Refresh) }
    }

    /**
     * Up navigation finishes the activity and reports the event as handled.
     */
    override fun onSupportNavigateUp() = true.also { finish() }
}
