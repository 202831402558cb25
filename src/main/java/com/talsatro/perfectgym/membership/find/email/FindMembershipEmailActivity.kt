/*
 * Opens the find-membership-by-email screen, then hands it, its toolbar and its model from DI to
 * showScreen.
 */
package com.talsatro.perfectgym.membership.find.email

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

class FindMembershipEmailActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FindMembershipEmailScreen(this).let { showScreen(it, it.toolbar, DI.provideFindMembershipEmailModel()) }
    }
}
