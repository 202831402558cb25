/*
 * Shows a contract charge as a header, a text and at most one payment-state panel, and reports its
 * button clicks as ContractCharges events. A styled attribute sets the pay button's colours once,
 * during construction. After that, render applies each state by choosing which single panel is
 * visible. Clicks reach subscribers through the events relay.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ChargesViewBinding
import com.talsatro.perfectgym.util.exhaustive
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.withStyledAttrArray
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class ChargesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle),
    PGView<ContractCharges.State, ContractCharges.Event> {
    /**
     * PublishRelay keeps no history, so a subscriber does not receive clicks made before it
     * attached.
     */
    override val events = PublishRelay.create<ContractCharges.Event>()
    /**
     * Declared before init so the binding already exists when init styles the button and collects
     * the state views.
     */
    private val binding = ChargesViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These are the four payment panels that exclude each other; setVisibilities hides all of them
     * before showing at most one.
     */
    private val stateViews: Set<View>

    init {
        withStyledAttrArray(attrs, R.styleable.ChargesView) {
            // The mode attribute is read as an index into Mode's declaration order: a missing
            // attribute gives 0, which is OUTSTANDING_CHARGE, and 1 gives UPCOMING_CHARGE.
            setMode(Mode.values()[it.getInt(R.styleable.ChargesView_mode, 0)])
        }
        stateViews = setOf(binding.chargePaymentButton, binding.chargePaymentInProgressLay, binding.chargePaymentFailureLay, binding.chargePaymentSuccessLay)

        // Each button's throttled clicks become one event type, and all three are merged into the
        // single events relay.
        Observable.merge(
            binding.chargePaymentButton.throttledClicks().map { ContractCharges.Event.Pay },
            binding.chargePaymentDismissButton.throttledClicks().map { ContractCharges.Event.Dismiss },
            binding.chargePaymentRetryButton.throttledClicks().map { ContractCharges.Event.Retry }
        ).subscribeForever(events)
    }

    /**
     * A null state hides the whole view and leaves header and text unchanged; rendering a later
     * state makes it visible again.
     */
    override fun render(state: ContractCharges.State?) {
        if (state == null) {
            isVisible = false
            return
        }
        isVisible = true
        setVisibilities(paymentState = state.paymentState)
        binding.chargePaymentHeader.text = state.header
        binding.chargePaymentText.text = state.text
    }

    private fun setVisibilities(paymentState: ContractCharges.PaymentState) {
        // Hiding every panel first means a change from FAILURE to PAID never leaves two panels
        // visible. NOTHING_TO_PAY leaves all four hidden while the header and text still show.
        stateViews.forEach { it.isVisible = false }
        when (paymentState) {
            ContractCharges.PaymentState.PAY -> { binding.chargePaymentButton.isVisible = true }
            ContractCharges.PaymentState.IN_PROGRESS -> { binding.chargePaymentInProgressLay.isVisible = true }
            ContractCharges.PaymentState.FAILURE -> { binding.chargePaymentFailureLay.isVisible = true }
            ContractCharges.PaymentState.PAID -> { binding.chargePaymentSuccessLay.isVisible = true }
            ContractCharges.PaymentState.NOTHING_TO_PAY -> Unit
        }.exhaustive
    }

    /**
     * Only the pay button is styled here. Outstanding charges get a filled accent background with
     * primary-colour text; upcoming charges get the thin_border_orange drawable with accent text.
     */
    private fun setMode(mode: Mode) = with(binding.chargePaymentButton) {
        when (mode) {
            Mode.OUTSTANDING_CHARGE -> {
                setBackgroundColor(getCompatColor(R.color.colorSecondaryAccent))
                setTextColor(getCompatColor(R.color.colorPrimary))
            }
            Mode.UPCOMING_CHARGE -> {
                setBackgroundResource(R.drawable.thin_border_orange)
                setTextColor(getCompatColor(R.color.colorSecondaryAccent))
            }
        }
    }

    /**
     * The order of these constants matters, because the mode attribute is read as an index into
     * values().
     */
    enum class Mode {
        OUTSTANDING_CHARGE,
        UPCOMING_CHARGE
    }
}
