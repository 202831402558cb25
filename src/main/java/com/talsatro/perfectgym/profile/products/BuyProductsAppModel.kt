package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.BuildConfig
import com.talsatro.perfectgym.appresult.GenerateProductPaymentLinkFailure
import com.talsatro.perfectgym.appresult.GenerateProductPaymentLinkResult
import com.talsatro.perfectgym.appresult.GenerateProductPaymentLinkSuccess
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.BuyProductsAppOutput
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.GeneratePaymentLinkResponse
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.entitiesendpoint.GeneratePaymentLinkParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.isNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.withLatestOptionalValue
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.Instant

/**
 * Where the payment gate sends the member back when a product is paid for: ProductsActivity
 * takes this scheme.
 */
val PRODUCTS_CALLBACK_URL = "${BuildConfig.SCHEME}://products"

/**
 * The payment status an order is kept under ([DbPendingOrder.status] holds its ordinal).
 */
val DbPendingOrder.paymentStatus get() = PaymentStatus.values()[status.toInt()]

/**
 * Buys products through the payment gate. Buying (or trying a failed order again) makes a payment
 * link for the product in the selected club, keeps the order as pending in the database and opens
 * the link in the browser. When the gate sends the member back, and on every tick, the status of
 * each pending order is asked: a paid order is dropped (the product comes with the next products
 * fetch), a failed one is kept as failed until dismissed or tried again. Orders are cleared on
 * logout.
 */
fun buyProductsAppModel(
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    currentTimeS: Observable<Instant>,
    dbChangeS: Observable<Unit>,
    activeRemoteAccountsS: Observable<List<RemoteAccountDetails>>,
    selectedClubS: Observable<Optional<DbClub>>,
    apiGeneratePaymentLink: (String, GeneratePaymentLinkParams) -> Single<GeneratePaymentLinkResponse>,
    apiGetPaymentStatus: (String, String) -> Single<PaymentStatus>,
    dbLoadPendingOrders: () -> Single<List<PendingOrder>>,
    dbLoadDbPendingOrders: () -> Single<List<DbPendingOrder>>,
    dbSavePendingOrders: (List<DbPendingOrder>) -> Completable,
    dbClearPendingOrders: () -> Completable,
    dbDeletePendingOrder: (String) -> Completable
): BuyProductsAppModelOutput {
    // A try again replaces the failed order it names.
    val buyS = Observable.merge(
        eventS.ofType<AppEvent.User.Products.Buy>().map { it.productId to null },
        eventS.ofType<AppEvent.User.Products.TryAgain>().map { it.productId to it.paymentId }
    )
    // Buying needs a token and a club; without either the tap is dropped. The order is stored
    // before the browser opens, so a return from the gate always finds it.
    val requestS = buyS
        .withLatestOptionalValue(tokenS)
        .withLatestOptionalValue(selectedClubS)
        .shareEventsForever()
    val linkResultS = requestS
        .flatMapSingle { (buy, club) ->
            val (productId, previousPaymentId) = buy.first
            apiGeneratePaymentLink(buy.second, GeneratePaymentLinkParams(productId, club.id, callbackUrl = PRODUCTS_CALLBACK_URL))
                .flatMap { link ->
                    val order = DbPendingOrder(link.paymentId, productId, PaymentStatus.PENDING.ordinal.toLong(), Instant.now().toString(), club.companyId, null)
                    dbSavePendingOrders(listOf(order))
                        .andThen(previousPaymentId?.let(dbDeletePendingOrder) ?: Completable.complete())
                        .toSingleDefault<GenerateProductPaymentLinkResult>(
                            GenerateProductPaymentLinkSuccess(link.paymentLink, link.paymentId, productId, previousPaymentId)
                        )
                }
                .onErrorReturn { GenerateProductPaymentLinkFailure(it.message, it) }
        }
        .shareEventsForever()

    val isBusyS = Observable.merge(requestS.map { true }, linkResultS.map { false })
        .startWith(false)
        .shareStatesForever()

    // Each pending order's status is asked; an order whose status can't be had stays pending. Only
    // a check that changed an order counts as a change.
    val checkedS = Observable.merge(eventS.ofType<AppEvent.User.Products.RedirectFromPaymentGate>(), currentTimeS)
        .mapToLatestFrom(tokenS)
        .filterNotNull()
        .concatMapSingle { token ->
            dbLoadDbPendingOrders()
                .flattenAsObservable { orders -> orders.filter { it.paymentStatus == PaymentStatus.PENDING } }
                .concatMapMaybe { order ->
                    apiGetPaymentStatus(token, order.paymentId)
                        .flatMapMaybe { status -> updateOrder(order, status, dbSavePendingOrders, dbDeletePendingOrder) }
                        .onErrorComplete()
                }
                .toList()
                .onErrorReturnItem(emptyList())
        }
        .filter { it.isNotEmpty() }

    val dismissedS = eventS.ofType<AppEvent.User.Products.DismissOrder>()
        .concatMapSingle { dbDeletePendingOrder(it.paymentId).toSingleDefault(Unit).onErrorReturnItem(Unit) }
    // Leaving the account forgets the orders made under it.
    val clearedS = tokenS.filter { it.isNull }
        .concatMapSingle { dbClearPendingOrders().toSingleDefault(Unit).onErrorReturnItem(Unit) }

    val changedS = Observable.merge(linkResultS.ofType<GenerateProductPaymentLinkSuccess>().map { }, checkedS.map { }, dismissedS, clearedS)
        .shareEventsForever()

    // Only the orders made in the companies of the member's active memberships are shown.
    val pendingOrdersS = Observables.combineLatest(
        Observable.merge(dbChangeS, changedS).startWith(Unit).switchMapSingle { dbLoadPendingOrders().onErrorReturnItem(emptyList()) },
        activeRemoteAccountsS
    ) { orders, accounts -> orders.filter { order -> accounts.any { it.companyId == order.order.companyId } } }
        .shareStatesForever()

    val commandS = Observable.merge(
        linkResultS.ofType<GenerateProductPaymentLinkSuccess>().map { OpenBrowser(it.paymentLink) },
        linkResultS.ofType<GenerateProductPaymentLinkFailure>().mapToNotifyAppCommandS()
    ).cast(AppCommand::class.java)

    return BuyProductsAppModelOutput(BuyProductsAppOutput(pendingOrdersS, isBusyS, changedS), commandS)
}

/**
 * A paid order is dropped and a failed one kept as failed, each giving Unit; a pending one stays as
 * it is, giving nothing.
 */
private fun updateOrder(
    order: DbPendingOrder,
    status: PaymentStatus,
    dbSavePendingOrders: (List<DbPendingOrder>) -> Completable,
    dbDeletePendingOrder: (String) -> Completable
): Maybe<Unit> = when (status) {
    PaymentStatus.PENDING -> Completable.complete()
    PaymentStatus.PAID -> dbDeletePendingOrder(order.paymentId)
    PaymentStatus.FAILED -> dbSavePendingOrders(listOf(order.copy(status = status.ordinal.toLong())))
}.andThen(Maybe.just(Unit)).filter { status != PaymentStatus.PENDING }

data class BuyProductsAppModelOutput(val output: BuyProductsAppOutput, val appCommandS: Observable<AppCommand>)
