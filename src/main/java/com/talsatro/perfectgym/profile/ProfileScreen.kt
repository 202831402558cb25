/*
 * Shows the member's profile: name, email, account id and photo in a collapsing header, sections
 * that lead to other screens, a logout button and the app's version. The view inflates its layout,
 * binds it and sets every fixed label once through DI.translate. After that it only pushes clicks
 * out through events and redraws the account fields and two optional sections in render. It keeps
 * no state of its own; everything that changes comes in as Profile.State.
 */
package com.talsatro.perfectgym.profile

import android.content.Context
import android.widget.LinearLayout
import com.talsatro.perfectgym.BuildConfig
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.ProfileScreenBinding
import com.talsatro.perfectgym.membershipbar.MembershipBarView
import com.talsatro.perfectgym.util.applyGradientToTitle
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class ProfileScreen(context: Context) : LinearLayout(context), PGView<Profile.State, Profile.Event> {

    /**
     * The layout must be inflated into this view before the binding below is made, as init blocks
     * and property initialisers run in the order they are written.
     */
    init {
        orientation = VERTICAL
        inflate(R.layout.profile_screen, true)
    }

    /**
     * Labels are set here rather than in render because they never depend on state. Each section
     * is paired with its string resource so one loop names them all.
     */
    private val binding = ProfileScreenBinding.bind(this).apply {
        collapsingToolbar.applyGradientToTitle()
        collapsingToolbar.title = DI.translate(R.string.profile_title)
        profileHeaderYourClub.text = DI.translate(R.string.profile_your_club)
        profileHeaderGeneral.text = DI.translate(R.string.profile_general)
        logoutButton.text = DI.translate(R.string.profile_logout)
        appVersionText.text = BuildConfig.VERSION_NAME
        listOf(
            gymMembershipsSection to R.string.profile_memberships,
            paymentsSection to R.string.profile_payments,
            productsAndServicesSection to R.string.profile_products,
            activitiesSection to R.string.activities_title,
            goalSection to R.string.goal_title,
            integrationsSection to R.string.integrations_title,
            settingsSection to R.string.settings_title,
            privacySection to R.string.settings_privacy,
            reportProblemSection to R.string.profile_report_problem
        ).forEach { (section, name) -> section.name = DI.translate(name) }
    }

    /**
     * Both bars are exposed rather than driven by this screen's state, so they can be bound to
     * models of their own.
     */
    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation
    val membershipBar: MembershipBarView get() = binding.profileMembershipBar

    /**
     * The memberships and payments sections send the same event, so the model cannot tell them
     * apart. Every click passes through throttledClicks.
     */
    override val events: Observable<Profile.Event> = with(binding) {
        Observable.mergeArray(
            editAccountButton.throttledClicks().map { Profile.Event.Choose(Screen.PROFILE_EDIT) },
            Observable.merge(gymMembershipsSection.throttledClicks(), paymentsSection.throttledClicks()).map { Profile.Event.ChooseMemberships },
            productsAndServicesSection.throttledClicks().map { Profile.Event.ChooseProducts },
            activitiesSection.throttledClicks().map { Profile.Event.Choose(Screen.ACTIVITIES) },
            goalSection.throttledClicks().map { Profile.Event.Choose(Screen.GOAL) },
            integrationsSection.throttledClicks().map { Profile.Event.Choose(Screen.INTEGRATIONS) },
            settingsSection.throttledClicks().map { Profile.Event.Choose(Screen.SETTINGS) },
            privacySection.throttledClicks().map { Profile.Event.Choose(Screen.SETTINGS_PRIVACY) },
            reportProblemSection.throttledClicks().map { Profile.Event.ReportProblem },
            logoutButton.throttledClicks().map { Profile.Event.Logout }
        )
    }

    /**
     * A null state or account clears every text and loads the placeholder photo.
     */
    override fun render(state: Profile.State?) {
        val account = state?.account
        binding.expandedTitleView.text = account?.let { "${it.firstName} ${it.lastName}" }
        binding.subtitleView.text = account?.email
        // The translated string is a format pattern that takes the account id.
        binding.accountIdText.text = account?.let { DI.translate(R.string.profile_account_id).format(it.id) }
        binding.accountPhotoView.loadImageWithSpinner(account?.photoUrl, R.drawable.ic_profile_photo, centerCrop = true)
        // These sections show only when the state says true, so they stay hidden until the first
        // state arrives.
        binding.goalSection.setVisible(state?.isGoalEnabled == true)
        binding.productsAndServicesSection.setVisible(state?.isProductsEnabled == true)
    }
}
