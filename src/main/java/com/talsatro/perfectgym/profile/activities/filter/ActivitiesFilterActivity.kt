/*
 * Hosts the activity type filter and binds its model to the screen; the screen is built lazily, on
 * first use in onCreate.
 */
package com.talsatro.perfectgym.profile.activities.filter

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ActivitiesFilterActivity : PgAppCompatActivity() {

    private val screen by lazy { ActivitiesFilterScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(DI.provideActivitiesFilterModel(), screen)
    }
}
