/*
 * Lists the selected club's product categories and products in one recycler, with a separate
 * holder for each kind. It emits club choice, refresh, search query, category choice and buy
 * events into one relay. render replaces the items in place and rebinds every row, so the buy
 * buttons follow the latest isBuying.
 */
package com.talsatro.perfectgym.profile.products

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.queryTextChanges
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.AvailableProductsCategoryBinding
import com.talsatro.perfectgym.databinding.AvailableProductsItemBinding
import com.talsatro.perfectgym.databinding.AvailableProductsViewBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The products on sale in the selected club: its categories and products, searched by the query.
 */
class AvailableProductsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<Products.State, Products.Event> {

    /**
     * Is fed by the bar, refresh and search streams in init and by the row clicks in the holders.
     */
    override val events: PublishRelay<Products.Event> = PublishRelay.create()

    private val binding = AvailableProductsViewBinding.inflate(LayoutInflater.from(context), apply { orientation = VERTICAL })
    /**
     * The adapter reads this same list, so render changes its contents instead of replacing the
     * list.
     */
    private val items = mutableListOf<Products.AvailableItem>()
    /**
     * Is read by ProductHolder on each bind; render sets it before notifyDataSetChanged, so every
     * buy button picks up the new value.
     */
    private var isBuying = false

    init {
        binding.productsSearchView.queryHint = DI.translate(R.string.android_products_search_hint)
        binding.productsAvailableRecycler.layoutManager = LinearLayoutManager(context)
        // Chooses the layout and the holder by the item's type.
        binding.productsAvailableRecycler.adapter = basicAdapterWithConstructors<Products.AvailableItem>(items) {
            when (it) {
                is Products.AvailableItem.Category -> R.layout.available_products_category to ::CategoryHolder
                is Products.AvailableItem.Product -> R.layout.available_products_item to ::ProductHolder
            }
        }
        // skipInitialValue stops the current text from emitting at subscription. The debounce
        // waits 300 ms after the last change, so typing "yoga" quickly emits a single
        // ChangeQuery("yoga").
        Observable.merge(
            binding.productsAvailableClubSelector.throttledClicks().map { Products.Event.ChooseClub },
            binding.productsAvailableSwipeToRefresh.throttledRefreshes().map { Products.Event.Refresh },
            binding.productsSearchView.queryTextChanges().skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map { Products.Event.ChangeQuery(it.toString()) }
        ).subscribeForever(events)
    }

    override fun render(state: Products.State?) {
        binding.productsAvailableClubName.text = state?.clubName
        // A null state stops the spinner.
        binding.productsAvailableSwipeToRefresh.isRefreshing = state?.isLoading ?: false
        // The empty view shows only for a loaded state with no items; a null state or a state that
        // is still loading hides it.
        binding.productsAvailableEmpty.isVisible = state != null && !state.isLoading && state.availableItems.isEmpty()
        isBuying = state?.isBuying ?: false
        // Replaces the list in place, then notifyDataSetChanged rebinds all rows.
        items.replaceWith(state?.availableItems.orEmpty())
        binding.productsAvailableRecycler.adapter?.notifyDataSetChanged()
    }

    /**
     * The cast in bind holds because the adapter creates this holder only for Category items.
     */
    private inner class CategoryHolder(view: View) : ViewHolderBinder<Products.AvailableItem>(view) {
        private val binding = AvailableProductsCategoryBinding.bind(view)

        override fun bind(item: Products.AvailableItem) {
            val category = item as Products.AvailableItem.Category
            binding.categoryName.text = category.name
            binding.categoryDescription.render(null)
            // A click sends ChooseCategory with the category's id.
            binding.root.setOnClickListener { events.accept(Products.Event.ChooseCategory(category.id)) }
        }
    }

    /**
     * The cast in bind holds because the adapter creates this holder only for Product items.
     */
    private inner class ProductHolder(view: View) : ViewHolderBinder<Products.AvailableItem>(view) {
        private val binding = AvailableProductsItemBinding.bind(view)

        override fun bind(item: Products.AvailableItem) {
            val product = item as Products.AvailableItem.Product
            binding.availableProductsItemName.text = product.name
            binding.availableProductsItemDescription.render(product.description)
            binding.availableProductsItemActualPrice.text = product.price
            binding.availableProductsItemOldPrice.render(product.oldPrice)
            // Buy buttons are disabled while isBuying is true, and each click sends Buy with the
            // product's id.
            binding.productsAvailableItemBuyButton.isEnabled = !isBuying
            binding.productsAvailableItemBuyButton.setOnClickListener { events.accept(Products.Event.Buy(product.id)) }
        }
    }
}
