/*
 * Builds the app's products data from the user's club choice, the database and dataRepo's fetches.
 * The chosen club decides which catalog is loaded. Each successful fetch and each database change
 * reload the catalog and the bought products, and the bought products also reload on every tick of
 * currentTimeS. Load errors are held in Result values and turned into Notify commands, so the
 * streams go on after a failure.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.appresult.FetchProductsResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.ProductsAppOutput
import com.talsatro.perfectgym.data.ProductsCatalog
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.SelectClubForProducts
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.Instant

/**
 * The products of one club of the selected company: the club the user picked (kept across
 * restarts), else the home club of the membership, else the company's first club. Gives the club,
 * what it sells with the company's categories, what the member bought and still has, and fetches
 * the products again on a refresh and when the payment gate sends the member back.
 */
fun productsAppModel(
    dataRepo: DataRepo,
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    currentTimeS: Observable<Instant>,
    clubsS: Observable<List<DbClub>>,
    activeRemoteAccountsS: Observable<List<RemoteAccountDetails>>,
    selectedCompanyIdS: Observable<Optional<Long>>,
    oldSelectedClubId: Long?,
    dbChangeS: Observable<Unit>,
    dbLoadBoughtProducts: (Instant) -> Single<List<BoughtProduct>>,
    dbLoadAvailableProducts: (Long) -> Single<List<AvailableProduct>>,
    dbLoadProductCategories: (Long) -> Single<List<DbProductCategory>>
): ProductsAppModelOutput {
    // One picked club id both chooses the club and is sent out as SelectClubForProducts.
    val selectClubS = eventS.ofType<AppEvent.User.Products.SelectClub>()
        .map { it.clubId }
        .shareEventsForever()

    // Before any pick, the saved id is tried. For example, if the saved club 7 is not among the
    // selected company's clubs, the home club of that company's membership is used, then the
    // company's first club. With no club at all, the result is empty.
    val selectedClubS = Observables.combineLatest(
        selectClubS.map { it.optional }.startWith(oldSelectedClubId.optional),
        clubsS,
        activeRemoteAccountsS,
        selectedCompanyIdS
    ) { (clubId), clubs, accounts, (companyId) ->
        val companyClubs = clubs.filter { it.companyId == companyId }
        // The first membership in the selected company gives the home club; with none, the id is
        // null and only the first-club fallback is left.
        val homeClubId = accounts.firstOrNull { it.companyId == companyId }?.homeClubId
        (companyClubs.find { it.id == clubId } ?: companyClubs.find { it.id == homeClubId } ?: companyClubs.firstOrNull()).optional
    }
        .distinctUntilChanged()
        .shareStatesForever()

    // The remote id of the membership in the selected company, or empty without one.
    val remoteIdS = Observables.combineLatest(activeRemoteAccountsS, selectedCompanyIdS) { accounts, (companyId) ->
        accounts.firstOrNull { it.companyId == companyId }?.remoteId.optional
    }
    // Products are fetched on a refresh and when the payment gate sends the member back.
    val fetchOutput = dataRepo.fetchProductsData(
        tokenS,
        selectedCompanyIdS,
        remoteIdS.shareStatesForever(),
        Observable.merge(eventS.ofType<AppEvent.User.Products.Refresh>(), eventS.ofType<AppEvent.User.Products.RedirectFromPaymentGate>())
            .map { }
    )
    // Only successful fetches count as fetched and trigger reloads.
    val fetchedS = fetchOutput.streamS.ofType<FetchProductsResult.Success>()
        .map { }
        .shareEventsForever()

    // startWith runs the first load at once, before any change arrives.
    val dbChangeStartS = Observable.merge(dbChangeS, fetchedS).startWith(Unit)
    // switchMapSingle drops an older load when the club changes or more data arrives. Categories
    // are loaded by company and products by club, and the two are zipped.
    val catalogResultS = Observables.combineLatest(selectedClubS.filterNotNull(), dbChangeStartS) { club, _ -> club }
        .switchMapSingle { club ->
            Single.zip(dbLoadProductCategories(club.companyId), dbLoadAvailableProducts(club.id)) { categories, products ->
                Result.success(ProductsCatalog(categories, products))
            }
                .onErrorReturn { Result.failure(it) }
        }
        .shareStatesForever()
    // Failed loads are filtered out here, so the last good catalog stays.
    val catalogS = catalogResultS.map { it.getOrNull().optional }
        .filterNotNull()
        .shareStatesForever()

    // Only products still valid at the latest tick count as bought.
    val boughtResultS = Observables.combineLatest(currentTimeS, dbChangeStartS) { now, _ -> now }
        .switchMapSingle { now -> dbLoadBoughtProducts(now).map { Result.success(it) }.onErrorReturn { Result.failure(it) } }
        .shareStatesForever()
    // The same holds for the bought products.
    val boughtProductsS = boughtResultS.map { it.getOrNull().optional }
        .filterNotNull()
        .shareStatesForever()

    // Club picks, fetch failures and failed database loads all leave as app commands.
    val commandS = Observable.mergeArray(
        selectClubS.map(::SelectClubForProducts),
        fetchOutput.streamS.ofType<FetchProductsResult.Failure>().mapToNotifyAppCommandS(),
        Observable.merge(catalogResultS, boughtResultS)
            .map { it.exceptionOrNull().optional }
            .filterNotNull()
            .map { Notify(it.message.orEmpty(), it) }
    ).cast(AppCommand::class.java)

    // Loading here follows only the fetch, not the database reloads.
    return ProductsAppModelOutput(
        ProductsAppOutput(selectedClubS, catalogS, boughtProductsS, fetchOutput.isLoadingS, fetchedS),
        commandS
    )
}

data class ProductsAppModelOutput(val output: ProductsAppOutput, val appCommandS: Observable<AppCommand>)
