package com.talsatro.perfectgym.profile.contracts

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ContractItemBinding
import com.talsatro.perfectgym.databinding.ContractsScreenBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledRefreshes

/**
 * The member's contracts, one row each; a row opens the contract, an empty list says there is none.
 */
class ContractsScreen(context: Context) : LinearLayout(context), PGView<Contracts.State, Contracts.Event> {

    override val events: PublishRelay<Contracts.Event> = PublishRelay.create()

    private val binding = ContractsScreenBinding.inflate(LayoutInflater.from(context), apply { orientation = VERTICAL })
    private val contracts = mutableListOf<Contracts.Item>()
    private val adapter = basicAdapterWithConstructors(contracts) { R.layout.contract_item to { view -> ContractHolder(ContractItemBinding.bind(view), events) } }

    val toolbar: Toolbar get() = binding.toolbar

    init {
        binding.toolbar.title = DI.translate(R.string.android_contracts_title)
        binding.contractsRecycler.layoutManager = LinearLayoutManager(context)
        binding.contractsRecycler.adapter = adapter
        binding.contractsSwipeToRefresh.throttledRefreshes().map { Contracts.Event.Refresh }.subscribeForever(events)
    }

    override fun render(state: Contracts.State?) {
        val state = state ?: Contracts.State()
        contracts.replaceWith(state.contracts)
        adapter.notifyDataSetChanged()
        binding.contractNoPaymentGroup.setVisible(state.contracts.isEmpty())
        binding.contractsSwipeToRefresh.isRefreshing = state.isLoading
    }

    private class ContractHolder(private val item: ContractItemBinding, private val events: PublishRelay<Contracts.Event>) :
        ViewHolderBinder<Contracts.Item>(item.root) {
        override fun bind(item: Contracts.Item) = with(this.item) {
            contractItemName.text = item.name
            root.setOnClickListener { events.accept(Contracts.Event.ChooseContract(item.id)) }
        }
    }
}
