/*
 * Shows EmailScreen with its toolbar through the login flow's showScreen helper, bound to the
 * email model from DI.
 */
package com.talsatro.perfectgym.login.email

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

class EmailActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EmailScreen(this).let { showScreen(it, it.toolbar, DI.provideEmailModel()) }
    }
}
