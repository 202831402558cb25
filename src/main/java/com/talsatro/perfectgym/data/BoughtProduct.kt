/*
 * Describes a purchased product, including its optional quantity and expiry, the club it belongs
 * to and its type.
 */
package com.talsatro.perfectgym.data

data class BoughtProduct(
        val id: Long,
        val name: String,
        val quantity: ProductQuantity?,
        val purchaseDateUtc: String,
        val expireDateUtc: String?,
        val clubName: String,
        val active: String?,
        val type: String)
