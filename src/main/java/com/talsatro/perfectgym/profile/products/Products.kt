package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.PendingOrder

interface Products {

    enum class Tab { AVAILABLE, BOUGHT }

    /**
     * A row of the products on sale: a category to open, or a product at the member's price (with
     * the regular price as oldPrice when the member pays less).
     */
    sealed class AvailableItem {
        data class Category(val id: Long, val name: String) : AvailableItem()
        data class Product(val id: Long, val name: String, val description: String?, val price: String, val oldPrice: String?) : AvailableItem()
    }

    /**
     * A row of the bought products: an order still being paid or whose payment failed, or a product
     * the member has.
     */
    sealed class BoughtItem {
        data class Order(val order: PendingOrder, val isFailed: Boolean) : BoughtItem()
        data class Bought(val product: BoughtProduct) : BoughtItem()
    }

    /**
     * goToPreviousScreen: back closes the screen (no category is open on the products on sale).
     */
    data class State(
        val tab: Tab = Tab.AVAILABLE,
        val clubName: String? = null,
        val availableItems: List<AvailableItem> = emptyList(),
        val boughtItems: List<BoughtItem> = emptyList(),
        val isLoading: Boolean = false,
        val isBuying: Boolean = false,
        val goToPreviousScreen: Boolean = true
    )

    sealed class Event {
        object BackPressed : Event()
        data class Buy(val productId: Long) : Event()
        data class ChangeQuery(val query: String) : Event()
        data class ChooseCategory(val categoryId: Long) : Event()
        object ChooseClub : Event()
        data class ChooseTab(val tab: Tab) : Event()
        data class DismissOrder(val paymentId: String) : Event()
        object RedirectFromPaymentGate : Event()
        object Refresh : Event()
        data class TryAgain(val paymentId: String, val productId: Long) : Event()
    }
}
