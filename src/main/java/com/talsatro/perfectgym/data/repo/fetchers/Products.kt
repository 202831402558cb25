/*
 * Builds a function that, for one company, gets five product-related lists through the shared
 * fetch helper, each wired to its own database load, API call, save and clear, with an empty list
 * as default. The five streams are zipped into one AllData and wrapped as a success result. An
 * error from any of them becomes a Failure result carrying the message and the throwable, so the
 * returned stream does not end in an error.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchProductsResult
import com.talsatro.perfectgym.data.AllData
import com.talsatro.perfectgym.data.DbAccountProduct
import com.talsatro.perfectgym.data.DbProduct
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DbProductClub
import com.talsatro.perfectgym.data.DbProductProductCategory
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * The five inner fetchers are built once per call of this function and reused by every call of the
 * returned lambda.
 */
fun productsFetcher(api: PerfectGymApi, db: PerfectGymDb): (CompanyDataI) -> Observable<FetchProductsResult> {
    val products: CompanyDataI.() -> Observable<List<DbProduct>> =
        { fetch(db::loadProducts, api::getProducts, db::saveProducts, db::clearProducts, emptyList()) }
    val productsClubs: CompanyDataI.() -> Observable<List<DbProductClub>> =
        { fetch(db::loadProductsClubs, api::getProductsClubs, db::saveProductsClubs, db::clearProductsClubs, emptyList()) }
    // Uses a TokenI receiver yet is called with CompanyDataI params below, so CompanyDataI must be
    // a subtype of TokenI.
    val accountProducts: TokenI.() -> Observable<List<DbAccountProduct>> =
        { fetch(db::loadAccountProducts, api::getAccountProducts, db::saveAccountProducts, db::clearAccountProducts, emptyList()) }
    val productsCategories: CompanyDataI.() -> Observable<List<DbProductCategory>> =
        { fetch(db::loadProductsCategories, api::getProductsCategories, db::saveProductsCategories, db::clearProductsCategories, emptyList()) }
    val productProductCategories: CompanyDataI.() -> Observable<List<DbProductProductCategory>> =
        { fetch(db::loadProductProductCategories, api::getProductProductCategories, db::saveProductProductCategories, db::clearProductProductCategories, emptyList()) }

    // zip pairs the n-th emission of each source, so nothing is emitted until all five have
    // emitted.
    return { params: CompanyDataI ->
        @Suppress("UNCHECKED_CAST")
        Observable.zip(
            listOf(
                accountProducts(params),
                products(params),
                productsCategories(params),
                productProductCategories(params),
                productsClubs(params)
            ),
            {
                // The zipper receives an array of untyped values, hence the unchecked casts;
                // indices 0 to 4 follow the list order above, so reordering either side breaks the
                // casts.
                AllData(
                    accountProducts = it[0] as List<DbAccountProduct>,
                    products = it[1] as List<DbProduct>,
                    productsCategories = it[2] as List<DbProductCategory>,
                    productProductCategories = it[3] as List<DbProductProductCategory>,
                    productsClubs = it[4] as List<DbProductClub>
                )
            })
            .map<FetchProductsResult> { FetchProductsResult.Success(it) }
            .onErrorReturn { FetchProductsResult.Failure(it.message, it) }
    }
}
