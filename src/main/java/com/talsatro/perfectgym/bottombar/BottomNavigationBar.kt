/*
 * Custom view that shows one navigation item per Module and reports taps as ChooseModule events
 * through a relay. Items are matched to modules by position. render marks the selected item active
 * and hides the items in the state's hidden set.
 */
package com.talsatro.perfectgym.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.BottomNavigationBarBinding
import com.talsatro.perfectgym.util.getViews
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay

class BottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<BottomBar.State, BottomBar.Event> {

    /**
     * Receives a ChooseModule event for each throttled tap on an item.
     */
    override val events: PublishRelay<BottomBar.Event> = PublishRelay.create()

    private val binding = BottomNavigationBarBinding.inflate(LayoutInflater.from(context), this, true)
    private val itemViews: List<BottomNavigationItemView>

    init {
        // Every child of navigationLayout is cast to BottomNavigationItemView. The i-th child
        // stands for the i-th Module constant, so the layout order must follow the enum's
        // declaration order.
        itemViews = binding.navigationLayout
            .getViews()
            .map { it as BottomNavigationItemView }

        itemViews.forEachIndexed { index, view ->
            view.throttledClicks()
                .map { BottomBar.Event.ChooseModule(Module.values()[index]) }
                .subscribeForever(events)
        }
    }

    /**
     * A null state leaves every item inactive and hidden.
     */
    override fun render(state: BottomBar.State?) {
        itemViews.forEachIndexed { i, view ->
            val module = Module.values()[i]
            view.isActive = state?.selectedModule == module
            view.setVisible(state != null && state.hiddenModules.contains(module).not())
        }
    }
}
