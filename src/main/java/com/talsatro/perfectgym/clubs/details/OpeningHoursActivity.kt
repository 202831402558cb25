/*
 * Hosts the opening hours screen: it builds the screen, sets it as the content view and binds it
 * to the opening hours model from DI.
 */
package com.talsatro.perfectgym.clubs.details

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity

class OpeningHoursActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = OpeningHoursScreen(this)
        setContentView(screen)
        bind(DI.provideOpeningHoursModel(), screen)
    }
}
