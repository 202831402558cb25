/*
 * Hosts the products screen: it builds the view, binds it to a model from DI and wires an event
 * logger. Back navigation follows the model's state. On create it sends a query change and a
 * Refresh event. A new intent that carries data sends RedirectFromPaymentGate. Subscriptions end
 * in onDestroy.
 */
package com.talsatro.perfectgym.profile.products

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.showBackArrowInToolbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean

class ProductsActivity : PgAppCompatActivity() {
    private val model: PGModel<Products.State, Products.Event> = DI.provideProductsModel()
    private val disposables = CompositeDisposable()

    /**
     * Starts true, so back finishes the activity until the model emits a state. It is shared
     * between the state subscription and onBackPressed.
     */
    private val goToPreviousScreen = AtomicBoolean(true)

    /**
     * Lazy, so the view is first built when onCreate passes it to setContentView.
     */
    private val screen: ProductsScreen by lazy { ProductsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setupToolbar()
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger.Companion::logProductsEvent)
        setupToolbar()
        clearQuery()
        setupNavigation()
        clearDiscountedPrices()
    }

    override fun onDestroy() {
        // Disposes the state subscription, so it stops writing the flag after destroy.
        disposables.clear()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only intents carrying a data URI send the event; other intents are ignored.
        intent?.data?.let { model.events.put(Products.Event.RedirectFromPaymentGate) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onBackPressed(); true
    } else super.onOptionsItemSelected(item)

    override fun onBackPressed() {
        // While the flag is true the activity closes; otherwise the model handles back as a
        // BackPressed event.
        if (goToPreviousScreen.get()) finish()
        else model.events.accept(Products.Event.BackPressed)
    }

    // Tracks whether back should close the activity or be handled by the model
    private fun setupNavigation() {
        // Each state overwrites the flag. An error is only printed and ends the subscription, so
        // the flag keeps its last value.
        model.states.subscribeBy(
            onError = { it.printStackTrace() },
            onNext = { state -> goToPreviousScreen.set(state.goToPreviousScreen) })
                .addTo(disposables)
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }

    private fun clearQuery() {
        model.events.put(Products.Event.ChangeQuery(""))
    }

    private fun clearDiscountedPrices() {
        model.events.put(Products.Event.Refresh)
    }
}
