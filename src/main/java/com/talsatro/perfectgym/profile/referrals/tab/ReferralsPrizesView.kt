/*
 * Prizes tab: a swipe-to-refresh list of prizes. render copies the state's prizes into a list the
 * adapter holds and redraws the whole list. Row clicks and swipes are pushed into one relay,
 * exposed as events, as ChoosePrize and Refresh.
 */
package com.talsatro.perfectgym.profile.referrals.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.databinding.PrizeItemBinding
import com.talsatro.perfectgym.databinding.ReferralsPrizesViewBinding
import com.talsatro.perfectgym.profile.referrals.Referrals
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledRefreshes

/**
 * The prizes of the referral programme; each opens its details.
 */
class ReferralsPrizesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    PGView<Referrals.State, Referrals.Event> {

    override val events: PublishRelay<Referrals.Event> = PublishRelay.create()

    private val binding = ReferralsPrizesViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Owned by this view and shared with the adapter, so it is changed in place rather than
     * replaced.
     */
    private val prizes = mutableListOf<DbReferralsPrize>()

    init {
        binding.referralsPrizesRecycler.layoutManager = LinearLayoutManager(context)
        binding.referralsPrizesRecycler.adapter = basicAdapterWithConstructors<DbReferralsPrize>(prizes) { R.layout.prize_item to ::PrizeHolder }
        // Swipes, throttled, become Refresh events on the same relay.
        binding.referralsPrizesSwipeToRefresh.throttledRefreshes().map { Referrals.Event.Refresh }.subscribeForever(events)
    }

    override fun render(state: Referrals.State?) {
        // The spinner follows isLoading; a null state turns it off.
        binding.referralsPrizesSwipeToRefresh.isRefreshing = state?.isLoading ?: false
        // The empty message needs a known state that is not loading and has no prizes. It
        // therefore stays hidden before the first state and during a reload.
        binding.referralsPrizesEmpty.isVisible = state != null && !state.isLoading && state.prizes.isEmpty()
        prizes.replaceWith(state?.prizes.orEmpty())
        // The whole list is redrawn on every render.
        binding.referralsPrizesRecycler.adapter?.notifyDataSetChanged()
    }

    private inner class PrizeHolder(view: View) : ViewHolderBinder<DbReferralsPrize>(view) {
        private val binding = PrizeItemBinding.bind(view)

        override fun bind(item: DbReferralsPrize) {
            binding.prizeItemName.text = item.name
            binding.prizeItemDescription.text = item.description
            binding.prizeItemIcon.loadImageWithSpinner(item.photoUrl, android.R.color.transparent)
            // The listener is set again on each bind, so a recycled row always reports the id of
            // the prize it now shows.
            binding.root.setOnClickListener { events.accept(Referrals.Event.ChoosePrize(item.id)) }
        }
    }
}
