/*
 * Rules tab: shows the title and description of the first rule only, and turns throttled swipes
 * into Refresh events.
 */
package com.talsatro.perfectgym.profile.referrals.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.ReferralsRuleViewBinding
import com.talsatro.perfectgym.profile.referrals.Referrals
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable

/**
 * How the referral programme works: its rule.
 */
class ReferralsRuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    PGView<Referrals.State, Referrals.Event> {

    private val binding = ReferralsRuleViewBinding.inflate(LayoutInflater.from(context), this)

    override val events: Observable<Referrals.Event> = binding.referralsRuleSwipeToRefresh.throttledRefreshes().map { Referrals.Event.Refresh }

    override fun render(state: Referrals.State?) {
        // With no state or no rules, the title and description are set to null.
        binding.referralsRuleTitle.text = state?.rules?.firstOrNull()?.title
        binding.referralsRuleDescription.text = state?.rules?.firstOrNull()?.description
        // The spinner follows isLoading and is off when there is no state.
        binding.referralsRuleSwipeToRefresh.isRefreshing = state?.isLoading ?: false
    }
}
