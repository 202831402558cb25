/*
 * Hosts the club filter screen. The screen is built lazily and bound to a model from DI. The same
 * model's states are watched so that the activity finishes once a club is chosen. The toolbar's
 * back arrow also finishes it.
 */
package com.talsatro.perfectgym.profile.products.filter

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.disposeOnDestroy
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar
import io.reactivex.android.schedulers.AndroidSchedulers

class FilterClubActivity : PgAppCompatActivity() {

    /**
     * Kept in a field because it is used twice: it is bound to the screen, and it is observed for
     * isChosen further down.
     */
    private val model = DI.provideFilterClubModel()
    private val screen by lazy { FilterClubScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(model, screen)
        // A chosen club closes the screen.
        model.states.filter { it.isChosen }.observeOn(AndroidSchedulers.mainThread()).subscribe { finish() }.disposeOnDestroy(this)
    }

    override fun onSupportNavigateUp() = true.also { finish() }
}
