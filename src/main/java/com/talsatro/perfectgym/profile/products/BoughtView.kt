/*
 * Shows the bought tab as a pull-to-refresh list of orders still being paid, orders whose payment
 * failed and products the member has, each kind in its own row layout. render copies the state's
 * boughtItems into the list the adapter reads and redraws every row. The adapter picks a layout
 * and holder for each item. Pulls and the failed row's buttons leave as events, which
 * ProductsScreen merges into its own.
 */
package com.talsatro.perfectgym.profile.products

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ProductsBoughtItemBinding
import com.talsatro.perfectgym.databinding.ProductsBoughtViewBinding
import com.talsatro.perfectgym.databinding.ProductsPurchaseErrorItemBinding
import com.talsatro.perfectgym.databinding.ProductsPurchaseInProgressItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getDisplayLocalizedShortDate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toLocalDateTime

/**
 * The products the member bought and still has, after the orders being paid or whose payment
 * failed.
 */
class BoughtView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<Products.State, Products.Event> {

    override val events: PublishRelay<Products.Event> = PublishRelay.create()

    /**
     * apply sets this layout vertical before it is passed as the parent the bound views are
     * inflated into.
     */
    private val binding = ProductsBoughtViewBinding.inflate(LayoutInflater.from(context), apply { orientation = VERTICAL })
    /**
     * The adapter reads this same list object; render changes its contents in place rather than
     * giving the adapter a new list.
     */
    private val items = mutableListOf<Products.BoughtItem>()

    init {
        binding.productsBoughtRecycler.layoutManager = LinearLayoutManager(context)
        binding.productsBoughtRecycler.adapter = basicAdapterWithConstructors<Products.BoughtItem>(items) {
            // BoughtItem has only Bought and Order, so anything not Bought is an Order. A failed
            // order gets the error row and a pending one the in-progress row.
            when {
                it is Products.BoughtItem.Bought -> R.layout.products_bought_item to ::BoughtHolder
                (it as Products.BoughtItem.Order).isFailed -> R.layout.products_purchase_error_item to ::FailedHolder
                else -> R.layout.products_purchase_in_progress_item to ::InProgressHolder
            }
        }
        // Each pull, thinned by throttledRefreshes, is sent on as a Refresh event.
        binding.productsBoughtSwipeToRefresh.throttledRefreshes().map { Products.Event.Refresh }.subscribeForever(events)
    }

    override fun render(state: Products.State?) {
        // A null state leaves the spinner off.
        binding.productsBoughtSwipeToRefresh.isRefreshing = state?.isLoading ?: false
        // The empty text needs a state that has finished loading with nothing bought. A null
        // state, or a load in progress with an empty list, shows neither rows nor text.
        binding.productsBoughtEmpty.isVisible = state != null && !state.isLoading && state.boughtItems.isEmpty()
        items.replaceWith(state?.boughtItems.orEmpty())
        // No diff is worked out, so every row is bound again after each render.
        binding.productsBoughtRecycler.adapter?.notifyDataSetChanged()
    }

    private inner class BoughtHolder(view: View) : ViewHolderBinder<Products.BoughtItem>(view) {
        private val binding = ProductsBoughtItemBinding.bind(view)

        /**
         * The adapter gives this holder only Bought items, so the cast holds. Dates are UTC
         * strings shown as local short dates.
         */
        override fun bind(item: Products.BoughtItem) = with(binding) {
            val product = (item as Products.BoughtItem.Bought).product
            productsBoughtItemName.text = product.name
            productsBoughtItemClubName.text = product.clubName
            productsBoughtItemPurchaseDate.text = product.purchaseDateUtc.toShortDate()
            productsBoughtItemExpireDate.text = product.expireDateUtc?.toShortDate()
            // Shown as current over initial, for example 3 of 10 entries left as "3 / 10".
            productsBoughtItemQuantityValue.text = product.quantity?.let { "${it.current} / ${it.initial}" }
            // The icon, label and value are hidden together when the product has no expiry date.
            listOf(productsBoughtItemExpireIcon, productsBoughtItemExpireText, productsBoughtItemExpireDate).forEach { it.isVisible = product.expireDateUtc != null }
            // The quantity row is hidden in the same way when there is no quantity.
            listOf(productsBoughtItemQuantityIcon, productsBoughtItemQuantityText, productsBoughtItemQuantityValue).forEach { it.isVisible = product.quantity != null }
        }
    }

    private inner class InProgressHolder(view: View) : ViewHolderBinder<Products.BoughtItem>(view) {
        private val binding = ProductsPurchaseInProgressItemBinding.bind(view)

        override fun bind(item: Products.BoughtItem) {
            val order = (item as Products.BoughtItem.Order).order
            // A missing product leaves the name blank.
            binding.productsPurchaseInProgressName.text = order.product?.name
            binding.productsPurchaseInProgressPurchaseDate.text = order.order.orderDate.toShortDate()
        }
    }

    private inner class FailedHolder(view: View) : ViewHolderBinder<Products.BoughtItem>(view) {
        private val binding = ProductsPurchaseErrorItemBinding.bind(view)

        override fun bind(item: Products.BoughtItem) {
            // The inner order holds the payment and product ids the buttons send.
            val order = (item as Products.BoughtItem.Order).order.order
            binding.productsPurchaseErrorProductName.text = item.order.product?.name
            binding.productsPurchaseErrorPurchaseDate.text = order.orderDate.toShortDate()
            // Listeners are set again on each bind, so a recycled row acts on the order it shows
            // now.
            binding.productsPurchaseErrorDismissButton.setOnClickListener { events.accept(Products.Event.DismissOrder(order.paymentId)) }
            // Try again sends both ids, so the failed order can be replaced by a new payment for
            // the same product.
            binding.productsPurchaseErrorTryAgainButton.setOnClickListener { events.accept(Products.Event.TryAgain(order.paymentId, order.productId)) }
        }
    }
}

/**
 * Parses the string as an instant, moves it to local date and time, and formats it as a localized
 * short date.
 */
private fun String.toShortDate() = toInstant().toLocalDateTime().getDisplayLocalizedShortDate()
