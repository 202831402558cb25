/*
 * Tests the products models: productsAppModel choosing and loading a club, and productsModelImpl's
 * category navigation and search. It also tests the items function's pricing and
 * buyProductsAppModel's payment flow through pending orders. idleDataRepo is a proxy whose every
 * DataRepo method returns a fetch that never emits and reports not loading. The other inputs are
 * plain Observables and lambdas that record what they are asked for, while relays drive the models
 * step by step.
 */
package com.talsatro.perfectgym.profile.products

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.DbProduct
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DiscountedProductPrice
import com.talsatro.perfectgym.data.GeneratePaymentLinkResponse
import com.talsatro.perfectgym.data.OpenBrowser
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.ProductsCatalog
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.SelectClubForProducts
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.data.repo.FetchOutputI
import com.talsatro.perfectgym.data.repo.RepoTriggerI
import com.talsatro.perfectgym.entitiesendpoint.GeneratePaymentLinkParams
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Instant

/** A data repo whose fetches never answer. */
internal val idleDataRepo = Proxy.newProxyInstance(DataRepo::class.java.classLoader, arrayOf(DataRepo::class.java)) { _, _, _ ->
    object : FetchOutputI<RepoTriggerI, Any> {
        // Never emits, so nothing built on a repo fetch receives data.
        override val streamS = Observable.never<Any>()
        // Emits false at once, so any loading flag built on a repo fetch reads not loading.
        override val isLoadingS = Observable.just(false)
    }
} as DataRepo

class ProductsTest {

    private fun club(id: Long, companyId: Long) = DbClub(id, 0, companyId, "Club $id", 0.0, 0.0, false, false, null, null, null, null, null, null)
    /**
     * Account 2001 of company 1, whose club 12 is the one selected when no earlier pick applies.
     */
    private val account = RemoteAccountDetails(2001, 3001, 1, 12, true, "Company", null, emptyList())
    /**
     * A product in one category, or in none when categoryId is null; clubValue, when given, is the
     * club's price, shown as old when the member's price is lower.
     */
    private fun product(id: Long, name: String, categoryId: Long?, clubValue: String? = null) = AvailableProduct(
        DbProduct(id, 0, false, name, "$name of the house", "Item", null, 1, true, "99.00", "EUR"), clubValue, null, listOfNotNull(categoryId)
    )
    /**
     * JUnit makes a new instance for each test, so each test gets its own relay.
     */
    private val events = PublishRelay.create<AppEvent>()

    /** The club picked before is kept only in the selected company; else the membership's home club; a club picked is loaded and stored. */
    @Test
    fun productsOfTheClubPickedElseOfTheHomeClub() {
        // Records each club id the product loader is asked for.
        val loads = mutableListOf<Long>()
        // 21 is the club picked before, but it is of company 2 while company 1 is selected, so
        // home club 12 is used instead.
        val (output, commandS) = productsAppModel(
            idleDataRepo, events, Observable.just(Optional("token")), Observable.just(Instant.EPOCH),
            Observable.just(listOf(club(11, 1), club(12, 1), club(21, 2))), Observable.just(listOf(account)),
            Observable.just(Optional(1L)), 21, PublishRelay.create(),
            { Single.just(emptyList()) }, { clubId -> loads += clubId; Single.just(emptyList()) }, { Single.just(emptyList()) }
        )
        val commands = commandS.test()
        val clubs = output.selectedClubS.test()

        // Picking club 11 loads and stores it.
        events.accept(AppEvent.User.Products.SelectClub(11))

        // First 12 from the home club, then 11 once picked.
        assertEquals(listOf(12L, 11L), clubs.values().map { it.value?.id })
        // Each selected club is loaded once, in the same order.
        assertEquals(listOf(12L, 11L), loads)
        // The pick is stored through a single SelectClubForProducts command.
        assertEquals(listOf(SelectClubForProducts(11)), commands.values())
    }

    /** Categories open one in another and back closes them; a query finds products in any category. */
    @Test
    fun categoriesOpenAndCloseAndAQuerySearchesThemAll() {
        // Category 73, Training, sits inside 71, Passes; Shake has no category and Session is in
        // Training.
        val catalog = ProductsCatalog(
            listOf(DbProductCategory(71, 1, true, false, "Passes", null, 0), DbProductCategory(73, 1, true, false, "Training", 71, 0)),
            listOf(product(61, "Pass", 71), product(62, "Shake", null), product(63, "Session", 73))
        )
        val screenEvents = PublishRelay.create<Products.Event>()
        val (stateS, appEventS) = productsModelImpl(
            Observable.just(Optional(club(11, 1))), Observable.just(catalog), Observable.just(emptyList()), Observable.just(emptyList()),
            Observable.just(emptyMap()), Observable.just(false), Observable.just(false), screenEvents
        )
        val states = stateS.test()
        val appEvents = appEventS.test()

        screenEvents.accept(Products.Event.ChooseCategory(71))
        screenEvents.accept(Products.Event.ChooseCategory(73))
        screenEvents.accept(Products.Event.BackPressed)
        screenEvents.accept(Products.Event.ChangeQuery("of the"))
        // Asks the app for the club filter screen.
        screenEvents.accept(Products.Event.ChooseClub)

        // A category item gives its name; any other item must be a product.
        fun names(state: Products.State) = state.availableItems.map { (it as? Products.AvailableItem.Category)?.name ?: (it as Products.AvailableItem.Product).name }
        // At the root the list shows Passes and the uncategorised Shake, then Training and Pass
        // inside Passes, then only Session inside Training. Back returns to Passes' contents, and
        // the query "of the", which matches every description, lists all three products flat.
        assertEquals(
            listOf(listOf("Passes", "Shake"), listOf("Training", "Pass"), listOf("Session"), listOf("Training", "Pass"), listOf("Pass", "Shake", "Session")),
            states.values().map(::names)
        )
        assertEquals(listOf(true, false, false, false, false), states.values().map { it.goToPreviousScreen })
        // The only app event is the request for the club filter screen.
        assertEquals(listOf(AppEvent.User.ChooseScreen(Screen.CLUB_FILTER)), appEvents.values())
    }

    /** The member's price shows in place of the club's price when it is lower, the club's price then shown as old. */
    @Test
    fun lowerMembersPriceReplacesTheClubsPrice() {
        val catalog = ProductsCatalog(emptyList(), listOf(product(61, "Pass", null, clubValue = "89.00"), product(62, "Shake", null)))
        val prices = mapOf(61L to DiscountedProductPrice(61, "80.10", "EUR"), 62L to DiscountedProductPrice(62, "99.00", "EUR"))

        // With no open category and an empty query, every product is listed with the prices
        // applied.
        val items = catalog.items(null, "", prices).map { it as Products.AvailableItem.Product }

        // For Pass, 80.10 is below the club's 89.00, so 80.10 shows with 89.00 as old; Shake's
        // 99.00 is not lower than its 99.00, so it has no old price.
        assertEquals(listOf("80.10 EUR" to "89.00 EUR", "99.00 EUR" to null), items.map { it.price to it.oldPrice })
    }

    /** A purchase is kept as a pending order while the browser pays; a failed one can be tried again, a paid one goes. */
    @Test
    fun paymentLinkPendingOrderAndItsStatus() {
        // The stored orders, keyed by payment id in insertion order.
        val saved = linkedMapOf<String, DbPendingOrder>()
        val requests = mutableListOf<GeneratePaymentLinkParams>()
        // The status lambda reads this at each call, so the test can change the gate's answer
        // between steps.
        var status = PaymentStatus.FAILED
        val (output, commandS) = buyProductsAppModel(
            events, BehaviorRelay.createDefault(Optional("token")), PublishRelay.create(), PublishRelay.create(),
            Observable.just(listOf(account)), Observable.just(Optional(club(11, 1))),
            { _, params -> requests += params; Single.just(GeneratePaymentLinkResponse("https://pay/${requests.size}", "p${requests.size}")) },
            { _, _ -> Single.just(status) },
            { Single.fromCallable { saved.values.map { PendingOrder(it, null) } } },
            { Single.fromCallable { saved.values.toList() } },
            { orders -> Completable.fromAction { orders.forEach { saved[it.paymentId] = it } } },
            { Completable.fromAction { saved.clear() } },
            { id -> Completable.fromAction { saved.remove(id) } }
        )
        val commands = commandS.test()
        val orders = output.pendingOrdersS.test()
        // Pairs of payment id and status from the latest pending orders.
        fun lastOrders() = orders.values().last().map { it.order.paymentId to it.order.paymentStatus }

        events.accept(AppEvent.User.Products.Buy(61))
        // The link is asked for product 61 at the selected club 11, with the products callback.
        assertEquals(GeneratePaymentLinkParams(61, 11, callbackUrl = PRODUCTS_CALLBACK_URL), requests.single())
        assertEquals(listOf(OpenBrowser("https://pay/1")), commands.values())
        // The order is stored as pending while the browser pays.
        assertEquals(listOf("p1" to PaymentStatus.PENDING), lastOrders())

        events.accept(AppEvent.User.Products.RedirectFromPaymentGate)
        // Back from the gate, the status lambda answers FAILED and the order takes that status.
        assertEquals(listOf("p1" to PaymentStatus.FAILED), lastOrders())

        events.accept(AppEvent.User.Products.TryAgain("p1", 61))
        // Trying again replaces p1 with the new pending p2.
        assertEquals(listOf("p2" to PaymentStatus.PENDING), lastOrders())

        status = PaymentStatus.PAID
        events.accept(AppEvent.User.Products.RedirectFromPaymentGate)
        // A PAID answer removes the order from the pending list.
        assertEquals(emptyList<Pair<String, PaymentStatus>>(), lastOrders())
    }
}
