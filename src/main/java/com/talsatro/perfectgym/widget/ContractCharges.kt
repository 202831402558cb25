package com.talsatro.perfectgym.widget

/**
 * A contract's charges to pay, as ChargesView shows them, with the payment's progress.
 */
interface ContractCharges {
    sealed class Event {
        object Pay : Event()
        object Dismiss : Event()
        object Retry : Event()
    }

    enum class PaymentState { NOTHING_TO_PAY, PAY, IN_PROGRESS, FAILURE, PAID }

    data class State(val paymentState: PaymentState, val header: String, val text: String)
}
