package com.talsatro.perfectgym.profile.contracts.details

import com.talsatro.perfectgym.widget.ContractCharges

interface ContractDetails {

    sealed class Event {
        object DismissPayment : Event()
        object Freeze : Event()
        /** Paying the outstanding charges, and the upcoming ones too if asked. */
        data class Pay(val withUpcoming: Boolean) : Event()
        object Refresh : Event()
    }

    /** Charges to pay with their total ("39.90 EUR", empty when none) and their payment's progress. */
    data class Charges(val paymentState: ContractCharges.PaymentState = ContractCharges.PaymentState.NOTHING_TO_PAY, val total: String = "")

    /**
     * The selected contract; dates are as the API sends them. nextPayment is the amount of the
     * first upcoming charge, with its due date.
     */
    data class State(
        val name: String? = null,
        val status: String? = null,
        val club: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val payment: String? = null,
        val nextPayment: Pair<String, String?>? = null,
        val outstanding: Charges = Charges(),
        val upcoming: Charges = Charges(),
        val isLoading: Boolean = false
    )
}
