package com.talsatro.perfectgym.profile.contracts

interface Contracts {

    sealed class Event {
        data class ChooseContract(val contractId: Long) : Event()
        object Refresh : Event()
        /** Buying a contract: on the company's one payment plan, or picking one of several. */
        object Buy : Event()
        data class ChoosePlan(val paymentPlanId: Long) : Event()
        object CancelPlanChoice : Event()
    }

    /** A contract of the selected membership, by its payment plan's name; a payment plan, by its name and price. */
    data class Item(val id: Long, val name: String)

    /**
     * hasCurrentContract hides the note that there is none; plans are those a contract is bought on
     * (none: no buying), and isChoosingPlan shows them in a dialog.
     */
    data class State(
        val contracts: List<Item> = emptyList(),
        val isLoading: Boolean = false,
        val hasCurrentContract: Boolean = false,
        val plans: List<Item> = emptyList(),
        val isChoosingPlan: Boolean = false
    )
}
