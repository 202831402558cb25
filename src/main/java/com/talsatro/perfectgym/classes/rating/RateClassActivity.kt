/*
 * Hosts the rate-class screen: it sets the screen as content, uses its toolbar as action bar with
 * a back arrow, binds it to the rate-class model from DI, and finishes on up.
 */
package com.talsatro.perfectgym.classes.rating

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class RateClassActivity : PgAppCompatActivity() {

    private val screen by lazy { RateClassScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideRateClassModel(), screen)
    }

    override fun onSupportNavigateUp() = true.also { finish() }
}
