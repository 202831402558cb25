/*
 * Shows the membership bar, which stays hidden until a state makes it visible and whose button
 * emits FindMembership.
 */
package com.talsatro.perfectgym.membershipbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.MembershipBarBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * The "no membership yet" bar with its button to find one; the screen that holds it binds it to
 * DI.provideMembershipBarModel().
 */
class MembershipBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<MembershipBar.State, MembershipBar.Event> {

    private val binding = MembershipBarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Clicks are throttled, and each one maps to the single FindMembership event.
     */
    override val events: Observable<MembershipBar.Event> = binding.membershipBarButton.throttledClicks().map { MembershipBar.Event.FindMembership }

    init {
        // Starts hidden, so the bar does not flash in before the first state arrives.
        isVisible = false
    }

    override fun render(state: MembershipBar.State?) {
        // Only a state with isVisible true shows the bar; a null state hides it again.
        isVisible = state?.isVisible == true
    }
}
