package com.talsatro.perfectgym.data

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A product on sale in one club, at that club's price when it has one, with its categories.
 */
data class AvailableProduct(
    @Embedded val product: DbProduct,
    val clubValue: String?,
    val clubCurrencyIso: String?,
    @Relation(parentColumn = "id", entityColumn = "productId", entity = DbProductProductCategory::class, projection = ["productCategoryId"])
    val categoriesIds: List<Long>
)

/**
 * A product bought through the payment gate whose payment isn't settled yet.
 */
data class PendingOrder(
    @Embedded val order: DbPendingOrder,
    @Relation(parentColumn = "productId", entityColumn = "id")
    val product: DbProduct?
)

/**
 * How many uses of a bought product are left of how many.
 */
data class ProductQuantity(val current: Long, val initial: Long)
