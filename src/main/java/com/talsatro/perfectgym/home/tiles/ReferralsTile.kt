/*
 * Home tile inviting the member to refer a friend. It is shown only when the state says the
 * feature is on, and it emits Unit on each click of the send button.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.HomeReferralsTileBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * The invitation to send a friend a referral code, shown while the referrals feature is on.
 */
class ReferralsTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    PGView<ReferralsTile.State, Unit> {

    data class State(val isEnabled: Boolean)

    private val binding = HomeReferralsTileBinding.inflate(LayoutInflater.from(context), this)
    override val events: Observable<Unit> = binding.referralBoxSendButton.throttledClicks()

    override fun render(state: State?) {
        /**
         * A null state hides the tile just as a disabled one does.
         */
        isVisible = state?.isEnabled == true
    }
}
