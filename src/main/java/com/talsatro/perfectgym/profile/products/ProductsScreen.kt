/*
 * Hosts a tab bar over two views, the products on sale and BoughtView, showing one at a time. Tab
 * taps and both child views' events leave through this screen's events. render selects the state's
 * tab, shows its view and passes the whole state to both children.
 */
package com.talsatro.perfectgym.profile.products

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ProductsScreenBinding
import com.talsatro.perfectgym.util.subscribeForever
import io.reactivex.Observable

/**
 * The products screen: a tab of the products on sale and one of the products bought.
 */
class ProductsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    PGView<Products.State, Products.Event> {

    override val events: PublishRelay<Products.Event> = PublishRelay.create()

    private val binding = ProductsScreenBinding.inflate(LayoutInflater.from(context), apply { orientation = VERTICAL })

    /**
     * The toolbar is open so the host can use it.
     */
    val toolbar: Toolbar get() = binding.toolbar

    /** Set while a state selects its tab, which is no choice of the user's to send back. */
    private var isRendering = false

    init {
        binding.toolbar.title = DI.translate(R.string.android_products_title)
        with(binding.tabLayout) {
            addTab(newTab().setText(DI.translate(R.string.android_products_tab_available)))
            addTab(newTab().setText(DI.translate(R.string.android_products_tab_bought)))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab position indexes Tab.values(), so the tabs must be added in the enum's
                    // order: 0 is AVAILABLE and 1 is BOUGHT. A selection made by render is not
                    // sent back.
                    if (!isRendering) events.accept(Products.Event.ChooseTab(Products.Tab.values()[tab.position]))
                }
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        Observable.merge(binding.productsAvailableView.events, binding.productsBoughtView.events).subscribeForever(events)
    }

    override fun render(state: Products.State?) {
        val tab = state?.tab ?: Products.Tab.AVAILABLE
        // Without this flag, selecting a tab from a state would send ChooseTab back and start a
        // loop.
        isRendering = true
        // An already selected tab is left alone.
        binding.tabLayout.getTabAt(tab.ordinal)?.takeUnless { it.isSelected }?.select()
        isRendering = false
        // Only the view of the current tab is shown.
        binding.oneOfLayout.show(if (tab == Products.Tab.AVAILABLE) binding.productsAvailableView else binding.productsBoughtView)
        // Both views render even when hidden, so switching tabs shows current data at once.
        binding.productsAvailableView.render(state)
        binding.productsBoughtView.render(state)
    }
}
