/*
 * Shows the confirm-email screen with no toolbar, wired to its model from DI, when the activity is
 * created.
 */
package com.talsatro.perfectgym.membership.find.confirm

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

class FindMembershipConfirmEmailActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showScreen(FindMembershipConfirmEmailScreen(this), null, DI.provideFindMembershipConfirmEmailModel())
    }
}
