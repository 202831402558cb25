/*
 * Shows one part of a game on its own screen: a lazily built ClubGameDetailScreen with its
 * toolbar, bound to the detail model from DI.
 */
package com.talsatro.perfectgym.clubgames.detail

import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.clubgames.setUpToolbar
import com.talsatro.perfectgym.util.PgAppCompatActivity

class ClubGameDetailActivity : PgAppCompatActivity() {

    /**
     * The screen is built lazily, on first use in onCreate, with the activity as its context.
     */
    private val screen by lazy { ClubGameDetailScreen(this) }

    /**
     * DI's provider is star-projected; its creator, clubGameDetailModelImpl, gives these types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        setUpToolbar(screen.toolbar)
        bind(DI.provideClubGameDetailModel() as PGModel<ClubGameDetail.State, Unit>, screen)
    }
}
