/*
 * Builds the clubs screen from its binding: toolbar, membership bar, club list, pull-to-refresh
 * and bottom bar. Taps on the list and pulls on the refresh layout merge into one event stream.
 * Render passes the clubs to the list and shows the refresh spinner only while the state is in
 * progress.
 */
package com.talsatro.perfectgym.clubs

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.ClubsScreenBinding
import com.talsatro.perfectgym.membershipbar.MembershipBarView
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable

/**
 * The clubs as a list; a pull refreshes them.
 */
class ClubsScreen(context: Context) : LinearLayout(context), PGView<Clubs.State, Clubs.Event> {

    private val binding = ClubsScreenBinding.inflate(LayoutInflater.from(context), this.apply { orientation = VERTICAL })

    override val events: Observable<Clubs.Event> =
        Observable.merge(binding.clubListView.events, binding.swipeToRefresh.throttledRefreshes().map { Clubs.Event.Refresh })

    val toolbar: Toolbar get() = binding.toolbar
    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation
    val membershipBar: MembershipBarView get() = binding.clubsMembershipBar

    init {
        binding.toolbar.title = DI.translate(R.string.android_clubs_title)
    }

    override fun render(state: Clubs.State?) {
        binding.clubListView.render(state?.clubs)
        // A null state, or one not in progress, hides the spinner, which also ends the spinner of
        // a pull the user started.
        binding.swipeToRefresh.isRefreshing = state?.isInProgress == true
    }
}
