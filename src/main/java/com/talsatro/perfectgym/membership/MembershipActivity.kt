/*
 * Shows the membership screen with no toolbar, wired to the membership model from DI, when the
 * activity is created.
 */
package com.talsatro.perfectgym.membership

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

class MembershipActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showScreen(MembershipScreen(this), null, DI.provideMembershipModel())
    }
}
