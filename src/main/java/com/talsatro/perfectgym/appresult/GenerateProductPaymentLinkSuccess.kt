/*
 * Payment link and id for a product; previousPaymentId defaults to null when not given.
 */
package com.talsatro.perfectgym.appresult

data class GenerateProductPaymentLinkSuccess(
    val paymentLink: String,
    val paymentId: String,
    val productId: Long,
    val previousPaymentId: String? = null
) : GenerateProductPaymentLinkResult(), CallSuccess
