/*
 * Hosts the classes filter screen: it sets the screen as content, uses its toolbar as action bar
 * with a back arrow, binds it to the filter model from DI, and finishes on up.
 */
package com.talsatro.perfectgym.classes.filter

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ClassesFilterActivity : PgAppCompatActivity() {

    private val screen by lazy { ClassesFilterScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideClassesFilterModel(), screen)
    }

    override fun onSupportNavigateUp() = true.also { finish() }
}
