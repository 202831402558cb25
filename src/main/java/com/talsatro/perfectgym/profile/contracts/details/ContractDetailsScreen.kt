/*
 * Shows one contract's details as an Android view. It inflates its layout into itself and
 * translates each item header once. Refresh, freeze and both charge panels are merged into its
 * event stream. render fills every item from the state, formats API date strings for display, and
 * passes each charges half to its panel with a translated title.
 */
package com.talsatro.perfectgym.profile.contracts.details

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ContractDetailsScreenBinding
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime
import com.talsatro.perfectgym.widget.ChargesView
import com.talsatro.perfectgym.widget.ContractCharges
import com.talsatro.perfectgym.widget.ItemWithHeader
import io.reactivex.Observable

/**
 * The contract's facts, its outstanding and upcoming charges with their payment, and freezing it.
 */
class ContractDetailsScreen(context: Context) : LinearLayout(context), PGView<ContractDetails.State, ContractDetails.Event> {

    private val binding = ContractDetailsScreenBinding.inflate(LayoutInflater.from(context), apply { orientation = VERTICAL })

    /**
     * The outstanding panel pays only charges due now. The upcoming panel sends withUpcoming true,
     * so paying there also takes the due ones.
     */
    override val events: Observable<ContractDetails.Event> = Observable.mergeArray(
        binding.contractDetailsSwipeToRefresh.throttledRefreshes().map { ContractDetails.Event.Refresh },
        binding.freezeContractButton.throttledClicks().map { ContractDetails.Event.Freeze },
        binding.outstandingCharges.payEvents(withUpcoming = false),
        binding.upcomingCharges.payEvents(withUpcoming = true)
    )

    val toolbar: Toolbar get() = binding.toolbar

    /**
     * The headers are set once here; render only changes the items' text.
     */
    init {
        binding.toolbar.title = DI.translate(R.string.android_contract_details_title)
        binding.contractName.header = DI.translate(R.string.android_contract_details_name)
        binding.contractType.header = DI.translate(R.string.android_contract_details_status)
        binding.contractClub.header = DI.translate(R.string.android_contract_details_club)
        binding.contractValidity.header = DI.translate(R.string.android_contract_details_validity)
        binding.contractPayment.header = DI.translate(R.string.android_contract_details_payment)
        binding.contractNextPayment.header = DI.translate(R.string.android_contract_details_next_payment)
    }

    override fun render(state: ContractDetails.State?) {
        // A null state renders as defaults, so every item shows a dash and both panels show
        // nothing to pay.
        val state = state ?: ContractDetails.State()
        binding.contractName.show(state.name)
        binding.contractType.show(state.status)
        binding.contractClub.show(state.club)
        // Validity shows only when there is a start date. A missing end date leaves just the start
        // and the dash.
        binding.contractValidity.show(state.startDate?.let { "${it.displayDate()} – ${state.endDate?.displayDate().orEmpty()}" })
        binding.contractPayment.show(state.payment)
        // The amount and the formatted due date are joined with ", ". Without a due date only the
        // amount shows, as "39.90 EUR".
        binding.contractNextPayment.show(state.nextPayment?.let { (amount, dueDate) -> listOfNotNull(amount, dueDate?.displayDate()).joinToString(", ") })
        binding.outstandingCharges.render(ContractCharges.State(state.outstanding.paymentState, DI.translate(R.string.android_contract_details_outstanding), state.outstanding.total))
        binding.upcomingCharges.render(ContractCharges.State(state.upcoming.paymentState, DI.translate(R.string.android_contract_details_upcoming), state.upcoming.total))
        binding.contractDetailsSwipeToRefresh.isRefreshing = state.isLoading
    }

    private fun ItemWithHeader.show(value: String?) {
        // A missing value is shown as a dash, not as an empty item.
        text = value ?: "–"
    }

    /**
     * Parses the API date string to an Instant, then shows it as a local short localized date.
     */
    private fun String.displayDate() = toInstant().toLocalDateTime().getDisplayLocalizedShortDate()

    private fun ChargesView.payEvents(withUpcoming: Boolean): Observable<ContractDetails.Event> = events.map {
        when (it) {
            // Retry after a failure sends the same Pay as the first tap, so it asks for a new link
            // for the same set of charges.
            ContractCharges.Event.Pay, ContractCharges.Event.Retry -> ContractDetails.Event.Pay(withUpcoming)
            ContractCharges.Event.Dismiss -> ContractDetails.Event.DismissPayment
        }
    }
}
