/*
 * Pairs a contract's payment id with its PaymentStatus, returned as a successful call result.
 */
package com.talsatro.perfectgym.appresult

import com.talsatro.perfectgym.data.PaymentStatus

data class GetContractPaymentStatusSuccess(
    val paymentId: String,
    val paymentStatus: PaymentStatus,
    val contractId: Long
) : GetContractPaymentStatusResult(), CallSuccess
