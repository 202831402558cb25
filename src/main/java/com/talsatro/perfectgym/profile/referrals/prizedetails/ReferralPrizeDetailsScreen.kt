/*
 * Shows one referral prize: its name in the toolbar and in the body, its description and its
 * photo. The view has no inputs, so its events never emit, and everything is set in render from
 * the state.
 */
package com.talsatro.perfectgym.profile.referrals.prizedetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.ReferralsPrizeDetailsScreenBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.loadImageWithSpinner
import io.reactivex.Observable

class ReferralPrizeDetailsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<ReferralPrizeDetails.State, ReferralPrizeDetails.Event> {

    override val events: Observable<ReferralPrizeDetails.Event> = Observable.never()

    private val binding = ReferralsPrizeDetailsScreenBinding.inflate(LayoutInflater.from(context), apply { orientation = VERTICAL })

    val toolbar: Toolbar get() = binding.toolbar

    override fun render(state: ReferralPrizeDetails.State?) {
        val prize = state?.prize
        // With no prize yet, the toolbar title, name and description are all set to null.
        binding.toolbar.title = prize?.name
        binding.referralsPrizeDetailsName.text = prize?.name
        binding.referralsPrizeDetailsDescription.text = prize?.description
        // The image view is hidden when the prize or its photoUrl is null. loadImageWithSpinner is
        // still called in that case, with a null url and a transparent placeholder.
        binding.referralsPrizeDetailsImage.isVisible = prize?.photoUrl != null
        binding.referralsPrizeDetailsImage.loadImageWithSpinner(prize?.photoUrl, android.R.color.transparent)
    }
}
