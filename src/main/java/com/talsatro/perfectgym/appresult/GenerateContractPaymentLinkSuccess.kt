/*
 * Payment link and payment id generated for a contract, returned with the related charge ids.
 */
package com.talsatro.perfectgym.appresult

data class GenerateContractPaymentLinkSuccess(
    val paymentLink: String,
    val paymentId: String,
    val chargesIds: List<Long>,
    val contractId: Long
) : GenerateContractPaymentLinkResult(), CallSuccess
