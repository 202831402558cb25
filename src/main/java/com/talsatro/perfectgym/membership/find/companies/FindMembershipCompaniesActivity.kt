/*
 * Builds the company search screen and passes it, its toolbar and the matching model from DI to
 * showScreen when the activity is created.
 */
package com.talsatro.perfectgym.membership.find.companies

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.login.showScreen
import com.talsatro.perfectgym.util.PgAppCompatActivity

class FindMembershipCompaniesActivity : PgAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FindMembershipCompaniesScreen(this).let { showScreen(it, it.toolbar, DI.provideFindMembershipCompaniesModel()) }
    }
}
