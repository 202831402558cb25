/*
 * Android home screen view that turns Home.State into its tiles, company header, notification
 * badge and company drawer, and turns user input from those widgets into Home.Event values. The
 * init block maps each child widget's event stream to a Home.Event and feeds it into the events
 * relay. Those subscriptions are never disposed. render takes a nullable state and copies its
 * companies into a list that the drawer's adapter shares. The drawer opens only in multi-company
 * configurations. Each company row keeps its click subscription in its view tag.
 */
package com.talsatro.perfectgym.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.drawerlayout.widget.DrawerLayout

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.CompanyItemBinding
import com.talsatro.perfectgym.databinding.HomeScreenBinding
import com.talsatro.perfectgym.home.tiles.GoalTileEvent
import com.talsatro.perfectgym.home.tiles.ReferralsTile
import com.talsatro.perfectgym.home.tiles.UpcomingClassesTile
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.applyGradient
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.widget.HomeTileHolder
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class HomeScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<Home.State, Home.Event> {

    /**
     * A PublishRelay delivers an event only to observers that are subscribed when it is emitted.
     */
    override val events: Relay<Home.Event> = PublishRelay.create<Home.Event>()
    /**
     * The adapter reads this same list instance, so render changes its contents in place rather
     * than assigning a new list.
     */
    private val companiesItems = mutableListOf<Home.CompanyItem>()
    /**
     * apply inflates home_screen into this FrameLayout and returns the layout itself, so bind
     * receives the inflated view; the init block relies on this field being set first.
     */
    private val binding = HomeScreenBinding.bind(apply { inflate(R.layout.home_screen, true) })
    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    init {
        binding.run {
            // The company drawer is only usable when the app is configured for multiple companies
            homeDrawer.setDrawerLockMode(if (DI.config.multiCompany) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            homeYourMemberships.applyGradient()
            homeCompaniesRecycler.run {
                adapter = basicAdapterWithConstructors<Home.CompanyItem>(companiesItems) { R.layout.company_item to ::CompanyHolder }.apply { setHasStableIds(false) }
                // When a row is recycled, its image load is stopped so it does not land in a
                // reused view.
                setRecyclerListener { holder -> (holder as? CompanyHolder)?.stopImageLoading() }
            }
            // The subtitle is null unless multi-company is on; tapping the header asks to open the
            // drawer, which the setter ignores in single-company mode.
            homeCompany.apply { subtitle = DI.translate(R.string.android_home_change_company).takeIf { DI.config.multiCompany } }.events.subscribeForever { isDrawerOpen = true }

            homeTileHolder.events.run {
                // Each tile-holder event type maps to exactly one Home.Event; types not listed
                // here are dropped.
                Observable.mergeArray(
                        ofType(HomeTileHolder.Event.ManageMemberships::class.java).map { Home.Event.ChooseMemberships },
                        ofType(HomeTileHolder.Event.BuyProducts::class.java).map { Home.Event.ChooseBuyProducts },
                        ofType(HomeTileHolder.Event.MobileCheckIn::class.java).map { Home.Event.ChooseCheckIn },
                        ofType(HomeTileHolder.Event.PersonalTraining::class.java).map { Home.Event.ChoosePersonalTraining },
                        ofType(HomeTileHolder.Event.FacilityBooking::class.java).map { Home.Event.ChooseFacilityBooking },
                        ofType(HomeTileHolder.Event.FamilyBooking::class.java).map { Home.Event.ChooseFamilyBooking }
                ).subscribeForever(events)
            }
            upcomingClassesTile.events.run { Observable.merge(ofType(UpcomingClassesTile.Event.ClassClicked::class.java).map { Home.Event.ChooseClassesDetails(it.classId) }, ofType(UpcomingClassesTile.Event.BookClassesClicked::class.java).map { Home.Event.ChooseClasses }) }.subscribeForever(events)
            homeGoalGauge.events.run { Observable.merge(ofType(GoalTileEvent.SetGoalClicked::class.java).map { Home.Event.OpenSetGoalScreen }, ofType(GoalTileEvent.GoalProgressClicked::class.java).map { Home.Event.OpenGoalScreen }) }.subscribeForever(events)
            referralsTile.events.map { Home.Event.SendReferralCode }.subscribeForever(events)
            homeScreenSwipeToRefresh.refreshes().map { Home.Event.RefreshDashboard }.subscribeForever(events)
            notificationsButton.throttledClicks().map { Home.Event.ChoosePushNotificationHistory }.subscribeForever(events)
            // doAfterNext closes the drawer only after the event has reached the relay's
            // observers.
            homeAddNewMemberships.throttledClicks().map { Home.Event.AddNewMemberships }.doAfterNext { isDrawerOpen = false }.subscribeForever(events)
            homeClassesRating.events.map { Home.Event.ChooseRateClasses }.subscribeForever(events)
            homeHomeClub.events.map { Home.Event.ChooseHomeClubDetails }.subscribeForever(events)
            homePerfectScore.events.map { Home.Event.ChoosePerfectScore }.subscribeForever(events)
        }
    }

    var isDrawerOpen: Boolean
        get() = binding.homeDrawer.isDrawerOpen(Gravity.START)
        set(value) {
            // The setter does nothing if the drawer is already in the requested state or the app
            // is single-company.
            if (isDrawerOpen != value && DI.config.multiCompany) {
                // The guard above ensures the current state differs from value, so toggling always
                // ends in the requested state.
                binding.homeDrawer.run { if (isDrawerOpen) closeDrawer(Gravity.START) else openDrawer(Gravity.START) }
            }
        }

    override fun render(state: Home.State?) {
        // A null state empties the company list.
        companiesItems.replaceWith(state?.companiesItems ?: emptyList())
        renderGoal(state)
        renderNotifications(state)
        renderPerfectScore(state)
        binding.run {
            // The refresh spinner shows only when isInProgress is exactly true; null counts as
            // false.
            homeScreenSwipeToRefresh.isRefreshing = state?.isInProgress == true
            referralsTile.render(ReferralsTile.State(state?.referralsEnabled.orFalse()))
            homeCompany.apply {
                title = state?.selectedCompanyName
                logoUrl = state?.selectedCompanyPhotoUrl
            }.isVisible = state?.selectedCompanyName != null
            // The whole list may have changed, so the adapter redraws all rows.
            homeCompaniesRecycler.adapter?.notifyDataSetChanged()
            binding.homeTileHolder.render(state.toTileHolderState())
            homeClassesRating.render(state?.ratingItem)
            homeHomeClub.render(state?.homeClubInfo)
            upcomingClassesTile.render(state.toUpcomingClassesState())
        }
    }

    private fun renderGoal(state: Home.State?) {
        binding.homeGoalGauge.run {
            // The gauge is hidden for a null state or when goalEnabled is false, but it is still
            // rendered, with null progress for a null state.
            isVisible = state != null && state.goalEnabled
            render(state?.goalProgress)
        }
    }

    private fun renderPerfectScore(state: Home.State?) {
        binding.homePerfectScore.run {
            isVisible = state?.perfectScoreAvailable.orFalse()
            render(state.toPerfectScoreState())
        }
    }

    private fun renderNotifications(state: Home.State?) {
        binding.newNotificationsCounter.apply {
            // This parses as (count ?: 0) > 0, so the badge shows only for a positive count; a
            // null state counts as 0.
            isVisible = state?.newNotifications ?: 0 > 0
            text = (state?.newNotifications ?: 0).getNotificationsNumber()
        }
    }

    /**
     * The badge caps at two digits, so 150 shows "+99" and 7 shows "7".
     */
    private fun Int.getNotificationsNumber() = if (this > 99) "+99" else this.toString()

    /**
     * It is an inner class so that row clicks can reach the screen's relay and close its drawer.
     */
    private inner class CompanyHolder(itemView: View) : ViewHolderBinder<Home.CompanyItem>(itemView) {

        private val binding = CompanyItemBinding.bind(itemView)

        override fun bind(item: Home.CompanyItem) {
            binding.root.run {
                renderItem(this, item)
                // Drop the subscription left over from the previous item bound to this view
                (tag as? Disposable)?.dispose()
                tag = events.map { Home.Event.ChooseCompany(item) }.doAfterNext { isDrawerOpen = false }.subscribe(this@HomeScreen.events)
            }
        }

        fun stopImageLoading() = binding.root.stopImageLoading()
    }
}
