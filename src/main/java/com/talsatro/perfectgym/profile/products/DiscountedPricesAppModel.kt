/*
 * Turns catalogs and refreshes into price requests. Each request carries the token and every
 * product id of the catalog for the selected club. The latest answer is kept as a map from product
 * id to price. Requests run through switchMap, so a newer request drops an older one's answer.
 * Loading runs from a request to its result, and a failure becomes a Notify command.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DiscountedPricesAppOutput
import com.talsatro.perfectgym.data.DiscountedProductPrice
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.ProductsCatalog
import com.talsatro.perfectgym.entitiesendpoint.DiscountedProductPriceParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.TimeUnit

/**
 * The member's prices of the products the selected club sells. They are asked again for every new
 * catalog (settled for a moment on the scheduler, as the catalog reloads on each database change)
 * and on a refresh, which first forgets the prices held. A failed call leaves no discounted prices
 * and tells the user.
 */
fun discountedPricesAppModel(
    eventS: Observable<AppEvent>,
    authToken: Observable<Optional<String>>,
    selectedClubS: Observable<Optional<DbClub>>,
    mainCatalogReloadTickS: Observable<ProductsCatalog>,
    apiGetDiscountedProductPrice: (String, DiscountedProductPriceParams) -> Single<List<DiscountedProductPrice>>,
    scheduler: Scheduler
): DiscountedPricesAppModelOutput {
    // A refresh is used twice: it clears the prices held and it asks for them again.
    val refreshS = eventS.ofType<AppEvent.User.Products.Refresh>()

    // The 300 ms wait on the scheduler lets a burst of reloads become one request.
    // distinctUntilChanged then skips a catalog equal to the last one asked for.
    val catalogS = mainCatalogReloadTickS
        .debounce(300, TimeUnit.MILLISECONDS, scheduler)
        .distinctUntilChanged()
    // A refresh takes the latest raw catalog without the wait, and before any catalog it is
    // dropped. A request that lacks a token or a club is dropped. A catalog with no products asks
    // for nothing.
    val requestS = Observable.merge(catalogS, refreshS.withLatestFrom(mainCatalogReloadTickS, { _, catalog -> catalog }))
        .withLatestOptionalValue(authToken)
        .withLatestOptionalValue(selectedClubS)
        .map { (catalogAndToken, club) -> catalogAndToken.second to DiscountedProductPriceParams(catalogAndToken.first.products.map { it.product.id }, club.id) }
        .filter { (_, params) -> params.productsIds.isNotEmpty() }
        .shareEventsForever()

    // The error is kept inside a Result, so one failed call does not end the stream.
    val resultS = requestS
        .switchMapSingle { (token, params) ->
            apiGetDiscountedProductPrice(token, params)
                .map { prices -> Result.success(prices.associateBy { it.productId }) }
                .onErrorReturn { Result.failure(it) }
        }
        .shareEventsForever()

    // A refresh empties the map at once, so only regular prices show until the answer comes. A
    // failure also gives an empty map.
    val discountedPricesS = Observable.merge(
        refreshS.map { emptyMap<Long, DiscountedProductPrice>() },
        resultS.map { it.getOrDefault(emptyMap()) }
    )
        .startWith(emptyMap<Long, DiscountedProductPrice>())
        .shareStatesForever()

    // True on each request and false on each result. A request dropped by switchMap gives no
    // result, but the newer request's result turns loading off.
    val isLoadingS = Observable.merge(requestS.map { true }, resultS.map { false })
        .startWith(false)
        .shareStatesForever()

    // Only failures pass; a missing message becomes empty text.
    val commandS = resultS.map { it.exceptionOrNull().optional }
        .filterNotNull()
        .map<AppCommand> { Notify(it.message.orEmpty(), it) }

    return DiscountedPricesAppModelOutput(DiscountedPricesAppOutput(discountedPricesS, isLoadingS), commandS)
}

data class DiscountedPricesAppModelOutput(val output: DiscountedPricesAppOutput, val appCommandS: Observable<AppCommand>)
