package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.Failure
import io.reactivex.Observable

/**
 * Making the link of the page where a contract is bought.
 */
data class BuyContractAppOutput(
    val isBusyS: Observable<Boolean>,
    val failureS: Observable<Failure>
)

/**
 * Making the link of the page where the selected contract is frozen.
 */
data class ContractFreezeAppOutput(
    val isBusyS: Observable<Boolean>,
    val failureS: Observable<Failure>
)

/**
 * The status of the last payment of each contract charge paid through the payment gate, by charge
 * id; whether a payment link is being made.
 */
data class ContractPaymentsAppOutput(
    val paymentStatusS: Observable<Map<Long, PaymentStatus>>,
    val isBusyS: Observable<Boolean>
)
