/*
 * Shows the contracts list as an Android view. It inflates its layout into itself and fills a
 * recycler adapter from a list it owns. Every interaction goes out through one relay: swipe
 * refresh, the buy button, row taps, plan taps and the dialog's own events. render redraws
 * everything from each state, including whether the plan dialog is given content. The rows and the
 * plans view get the same relay, so their taps need no extra wiring.
 */
package com.talsatro.perfectgym.profile.contracts

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.ContractItemBinding
import com.talsatro.perfectgym.databinding.ContractsScreenBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.views.dialog.DialogState
import com.talsatro.perfectgym.views.dialog.PGDialog

/**
 * The member's contracts, one row each; a row opens the contract, and without a current one the
 * screen says there is none. Buying a contract picks its payment plan in a dialog when there are several.
 */
class ContractsScreen(context: Context) : LinearLayout(context), PGView<Contracts.State, Contracts.Event> {

    /**
     * A PublishRelay replays nothing, so taps made before the binding subscribes are lost.
     */
    override val events: PublishRelay<Contracts.Event> = PublishRelay.create()

    /**
     * apply makes the screen vertical and returns it, so the screen itself is the parent the
     * layout is inflated into.
     */
    private val binding = ContractsScreenBinding.inflate(LayoutInflater.from(context), apply { orientation = VERTICAL })
    /**
     * The adapter keeps this list by reference. render changes it in place and then notifies the
     * adapter, so it must not be replaced.
     */
    private val contracts = mutableListOf<Contracts.Item>()
    /**
     * Each row is inflated from contract_item, and its holder gets the shared relay so row taps
     * reach the model.
     */
    private val adapter = basicAdapterWithConstructors(contracts) { R.layout.contract_item to { view -> ContractHolder(ContractItemBinding.bind(view), events) } }
    /**
     * The dialog's content is a PlansView on the same relay, so a tapped plan goes out directly as
     * ChoosePlan.
     */
    private val planDialog = PGDialog(context, PlansView(context, events))

    val toolbar: Toolbar get() = binding.toolbar

    init {
        binding.toolbar.title = DI.translate(R.string.android_contracts_title)
        binding.contractsRecycler.layoutManager = LinearLayoutManager(context)
        binding.contractsRecycler.adapter = adapter
        binding.contractsSwipeToRefresh.throttledRefreshes().map { Contracts.Event.Refresh }.subscribeForever(events)
        binding.buyContractButton.throttledClicks().map { Contracts.Event.Buy }.subscribeForever(events)
        // Every event the dialog emits is read as CancelPlanChoice, which the model uses to set
        // isChoosingPlan back to false.
        planDialog.events.map { Contracts.Event.CancelPlanChoice }.subscribeForever(events)
    }

    override fun render(state: Contracts.State?) {
        // A null state renders as the defaults: an empty list, no buy button, no spinner, and the
        // "no current contract" note shown.
        val state = state ?: Contracts.State()
        contracts.replaceWith(state.contracts)
        // The whole list is rebound on every render, whatever changed.
        adapter.notifyDataSetChanged()
        binding.contractNoPaymentGroup.setVisible(!state.hasCurrentContract)
        // With no payment plans the buy button is hidden, which matches the model emitting nothing
        // for a Buy with zero plans.
        binding.buyContractButton.setVisible(state.plans.isNotEmpty())
        binding.contractsSwipeToRefresh.isRefreshing = state.isLoading
        // The dialog state is built on every render but is passed as null unless isChoosingPlan is
        // true.
        planDialog.render(DialogState(contentState = state.plans, title = DI.translate(R.string.android_contracts_choose_plan),
            cancelText = DI.translate(R.string.glossary_cancel)).takeIf { state.isChoosingPlan })
    }

    /** The payment plans in the buying dialog, one row each; a tap picks one. */
    private class PlansView(context: Context, private val events: PublishRelay<Contracts.Event>) : LinearLayout(context), Renderer<List<Contracts.Item>> {
        init {
            orientation = VERTICAL
        }

        override fun render(state: List<Contracts.Item>?) {
            // The old rows are removed first, so repeated renders rebuild the list instead of
            // adding to it.
            removeAllViews()
            state.orEmpty().forEach { plan ->
                addView(TextView(context).apply {
                    text = plan.name
                    // setPadding takes pixels, so this vertical spacing does not scale with screen
                    // density.
                    setPadding(0, 24, 0, 24)
                    setOnClickListener { events.accept(Contracts.Event.ChoosePlan(plan.id)) }
                })
            }
        }
    }

    private class ContractHolder(private val item: ContractItemBinding, private val events: PublishRelay<Contracts.Event>) :
        ViewHolderBinder<Contracts.Item>(item.root) {
        /**
         * Inside with, `this.item` is the row binding and `item` is the bound contract. The click
         * listener is set again on every bind, so a reused holder reports the contract it now
         * shows.
         */
        override fun bind(item: Contracts.Item) = with(this.item) {
            contractItemName.text = item.name
            root.setOnClickListener { events.accept(Contracts.Event.ChooseContract(item.id)) }
        }
    }
}
