/*
 * Hosts the prize details screen. It builds the screen lazily, installs its toolbar with a back
 * arrow, binds it to the prize details model from DI, and finishes when navigating up.
 */
package com.talsatro.perfectgym.profile.referrals.prizedetails

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.showBackArrowInToolbar

class ReferralPrizeDetailsActivity : PgAppCompatActivity() {

    private val screen by lazy { ReferralPrizeDetailsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
        bind(DI.provideReferralPrizeDetailsModel(), screen)
    }

    override fun onSupportNavigateUp() = true.also { finish() }
}
