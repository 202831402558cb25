/*
 * Builds the screen state from the app's streams and turns screen events into app events. The
 * first productsModelImpl picks the streams out of the app model output and joins the two loading
 * flags. The second combines those streams with the query, the tab and the open category path into
 * one State per change. items and toItem turn the catalog and prices into rows.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DiscountedProductPrice
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.ProductsCatalog
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.combineLatest
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import java.math.BigDecimal

/**
 * Loading is shown while either the product fetch or the price request runs.
 */
fun productsModelImpl(appModelOutput: AppModelOutput, eventS: Observable<Products.Event>): Pair<Observable<Products.State>, Observable<AppEvent>> =
    productsModelImpl(
        selectedClubS = appModelOutput.products.selectedClubS,
        catalogS = appModelOutput.products.catalogS,
        boughtProductsS = appModelOutput.products.boughtProductsS,
        pendingOrdersS = appModelOutput.buyProducts.pendingOrdersS,
        discountedPricesS = appModelOutput.discountedPrices.discountedPricesS,
        isLoadingS = Observables.combineLatest(appModelOutput.products.isLoadingS, appModelOutput.discountedPrices.isLoadingS) { a, b -> a || b },
        isBuyingS = appModelOutput.buyProducts.isBusyS,
        eventS = eventS
    )

/**
 * The products on sale in the selected club, browsed by category or searched by name and
 * description, and the products bought with the orders still being paid. Back closes an open
 * category before it closes the screen.
 */
fun productsModelImpl(
    selectedClubS: Observable<Optional<DbClub>>,
    catalogS: Observable<ProductsCatalog>,
    boughtProductsS: Observable<List<BoughtProduct>>,
    pendingOrdersS: Observable<List<PendingOrder>>,
    discountedPricesS: Observable<Map<Long, DiscountedProductPrice>>,
    isLoadingS: Observable<Boolean>,
    isBuyingS: Observable<Boolean>,
    eventS: Observable<Products.Event>
): Pair<Observable<Products.State>, Observable<AppEvent>> {
    // Starts with an empty query, so the first state is not searching.
    val queryS = eventS.ofType<Products.Event.ChangeQuery>().map { it.query }.startWith("")
    // Starts on the available tab so a state can form before any tap.
    val tabS = eventS.ofType<Products.Event.ChooseTab>().map { it.tab }.startWith(Products.Tab.AVAILABLE)
    // The categories opened, the innermost last.
    val openCategoriesS = Observable.merge(
        eventS.ofType<Products.Event.ChooseCategory>().map { event -> { path: List<Long> -> path + event.categoryId } },
        eventS.ofType<Products.Event.BackPressed>().map { { path: List<Long> -> path.dropLast(1) } }
    ).scan(emptyList<Long>()) { path, change -> change(path) }

    // The catalog, bought products and orders start empty, but no state forms until the club,
    // prices, loading and buying streams have each given a value. Orders come before bought
    // products. Back with no category open leaves the path empty, so goToPreviousScreen stays
    // true. Equal states are dropped.
    val stateS = Observables.combineLatest(
        combineLatest(selectedClubS, catalogS.startWith(ProductsCatalog(emptyList(), emptyList())), discountedPricesS, openCategoriesS),
        combineLatest(queryS, tabS, boughtProductsS.startWith(emptyList<BoughtProduct>()), pendingOrdersS.startWith(emptyList<PendingOrder>())),
        Observables.combineLatest(isLoadingS, isBuyingS)
    ) { (club, catalog, prices, openCategories), (query, tab, bought, orders), (isLoading, isBuying) ->
        Products.State(
            tab = tab,
            clubName = club.value?.name,
            availableItems = catalog.items(openCategories.lastOrNull(), query, prices),
            boughtItems = orders.map { Products.BoughtItem.Order(it, it.order.paymentStatus == PaymentStatus.FAILED) } +
                bought.map { Products.BoughtItem.Bought(it) },
            isLoading = isLoading,
            isBuying = isBuying,
            goToPreviousScreen = openCategories.isEmpty()
        )
    }.distinctUntilChanged()

    // Back, query, category and tab events stay within this model. Choosing a club opens the club
    // filter screen.
    val appEventS = Observable.mergeArray<AppEvent>(
        eventS.ofType<Products.Event.Buy>().map { AppEvent.User.Products.Buy(it.productId) },
        eventS.ofType<Products.Event.ChooseClub>().map { AppEvent.User.ChooseScreen(Screen.CLUB_FILTER) },
        eventS.ofType<Products.Event.DismissOrder>().map { AppEvent.User.Products.DismissOrder(it.paymentId) },
        eventS.ofType<Products.Event.RedirectFromPaymentGate>().map { AppEvent.User.Products.RedirectFromPaymentGate },
        eventS.ofType<Products.Event.Refresh>().map { AppEvent.User.Products.Refresh },
        eventS.ofType<Products.Event.TryAgain>().map { AppEvent.User.Products.TryAgain(it.paymentId, it.productId) }
    )
    // The state and the app events go back as a pair.
    return stateS to appEventS
}

/**
 * What the products on sale show in the category open (null: the top): its subcategories, then
 * its products, those of no category at the top. A query instead finds the products whose name or
 * description holds it, in any category.
 */
internal fun ProductsCatalog.items(categoryId: Long?, query: String, prices: Map<Long, DiscountedProductPrice>): List<Products.AvailableItem> {
    // A non-blank query ignores categories and matches name or description without regard to case.
    // A null description counts as empty, so "yoga" finds "Yoga Pass".
    val shown = if (query.isNotBlank()) {
        products.filter { it.product.name.contains(query, ignoreCase = true) || it.product.description.orEmpty().contains(query, ignoreCase = true) }
    } else {
        // Inside a category, only products listing its id show. At the top, only products in none
        // of the catalog's categories show; for example, a product whose only category id is not
        // in the catalog.
        products.filter { product ->
            if (categoryId != null) categoryId in product.categoriesIds else categories.none { it.id in product.categoriesIds }
        }
    }
    // Subcategories show only when there is no query. They must be available, with the open
    // category as parent, and at the top their parent id is null.
    val subcategories = if (query.isNotBlank()) emptyList() else categories.filter { it.parentCategoryId == categoryId && it.isAvailable }
    // Categories come first, then products, each with the price found under its product id.
    return subcategories.map { Products.AvailableItem.Category(it.id, it.name) } + shown.map { it.toItem(prices[it.product.id]) }
}

/**
 * The club's price when it has one, else the product's; a lower member's price takes its place.
 */
private fun AvailableProduct.toItem(discounted: DiscountedProductPrice?): Products.AvailableItem.Product {
    // The club's value and currency win over the product's, for example "50.00 EUR".
    val regular = "${clubValue ?: product.value} ${clubCurrencyIso ?: product.currencyIso}"
    // Values are compared as BigDecimal, so "45" is below "50.00" whatever the text looks like.
    val isLower = discounted != null && BigDecimal(discounted.value) < BigDecimal(clubValue ?: product.value)
    // With a lower price, the row shows "45 EUR" with "50.00 EUR" as oldPrice. An equal, higher or
    // missing price shows the regular price with no oldPrice.
    return Products.AvailableItem.Product(
        product.id,
        product.name,
        product.description,
        if (isLower) "${discounted!!.value} ${discounted.currencyIso}" else regular,
        regular.takeIf { isLower }
    )
}
