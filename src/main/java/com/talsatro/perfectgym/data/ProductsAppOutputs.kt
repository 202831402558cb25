package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The products of the club chosen for them: the club, what it sells, what the member bought,
 * whether they are being fetched, and each change the fetch made to the database.
 */
data class ProductsAppOutput(
    val selectedClubS: Observable<Optional<DbClub>>,
    val catalogS: Observable<ProductsCatalog>,
    val boughtProductsS: Observable<List<BoughtProduct>>,
    val isLoadingS: Observable<Boolean>,
    val dbChangeS: Observable<Unit>
)

/**
 * What one club sells, with the categories of its company.
 */
data class ProductsCatalog(val categories: List<DbProductCategory>, val products: List<AvailableProduct>)

/**
 * The orders paid through the payment gate whose status isn't known yet, or whose payment failed;
 * whether a payment link is being made.
 */
data class BuyProductsAppOutput(
    val pendingOrdersS: Observable<List<PendingOrder>>,
    val isBusyS: Observable<Boolean>,
    val dbChangeS: Observable<Unit>
)

/**
 * The member's prices of the catalog's products, by product id.
 */
data class DiscountedPricesAppOutput(
    val discountedPricesS: Observable<Map<Long, DiscountedProductPrice>>,
    val isLoadingS: Observable<Boolean>
)
