/*
 * Referrals screen with two tabs, rules and prizes, plus a send button. All input from the tab
 * bar, both child views and the button goes into one relay, which is exposed as events. render
 * selects the tab from the state, shows the matching child view and passes the whole state to both
 * children.
 */
package com.talsatro.perfectgym.profile.referrals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ReferralsScreenBinding
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

class ReferralsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<Referrals.State, Referrals.Event> {

    override val events: PublishRelay<Referrals.Event> = PublishRelay.create()

    /**
     * apply sets the vertical orientation on this layout and returns it as the parent the binding
     * inflates into.
     */
    private val binding = ReferralsScreenBinding.inflate(LayoutInflater.from(context), apply { orientation = VERTICAL })

    val toolbar: Toolbar get() = binding.toolbar

    init {
        binding.toolbar.title = DI.translate(R.string.android_referrals_title)
        with(binding.tabLayout) {
            // Tabs are added in the order of Referrals.Tab, so a tab's position can index values()
            // in the listener below.
            addTab(newTab().setText(DI.translate(R.string.android_referrals_tab_rules)))
            addTab(newTab().setText(DI.translate(R.string.android_referrals_tab_prizes)))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Example: selecting the tab at position 1 emits ChooseTab(PRIZES).
                override fun onTabSelected(tab: TabLayout.Tab) = events.accept(Referrals.Event.ChooseTab(Referrals.Tab.values()[tab.position]))
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        // subscribeForever feeds the children's events and the throttled send clicks into the same
        // relay.
        Observable.merge(
            binding.referralsRuleView.events,
            binding.referralsPrizesView.events,
            binding.referralsSendButton.throttledClicks().map { Referrals.Event.Send }
        ).subscribeForever(events)
    }

    override fun render(state: Referrals.State?) {
        val tab = state?.tab ?: Referrals.Tab.RULES
        // Selecting a tab fires onTabSelected, which would emit ChooseTab again. Skipping a tab
        // that is already selected stops that echo.
        binding.tabLayout.getTabAt(tab.ordinal)?.takeUnless { it.isSelected }?.select()
        binding.oneOfLayout.show(if (tab == Referrals.Tab.RULES) binding.referralsRuleView else binding.referralsPrizesView)
        // The button is disabled while loading, and also when there is no state yet.
        binding.referralsSendButton.isEnabled = state?.isLoading == false
        // Both child views render the full state even when hidden, so switching tabs shows current
        // content.
        binding.referralsRuleView.render(state)
        binding.referralsPrizesView.render(state)
    }
}
