/*
 * Lists connected and available tracking services in two recyclers that share one row layout.
 * Tapping a row emits Choose with the service id, and pulling to refresh emits Refresh. render
 * redraws both lists, the connected header and the refresh spinner from the state.
 */
package com.talsatro.perfectgym.profile.integrations

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.databinding.IntegrationsScreenBinding
import com.talsatro.perfectgym.databinding.TrackingServiceItemBinding
import com.talsatro.perfectgym.profile.holder
import com.talsatro.perfectgym.profile.setupBack
import com.talsatro.perfectgym.profile.showItems
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledRefreshes
import io.reactivex.Observable

class IntegrationsScreen(context: Context) : LinearLayout(context), PGView<Integrations.State, Integrations.Event> {

    /**
     * Initializers run in declaration order, so the layout has to be inflated here, before binding
     * binds its children.
     */
    init {
        orientation = VERTICAL
        inflate(R.layout.integrations_screen, true)
    }

    private val binding = IntegrationsScreenBinding.bind(this).apply {
        toolbar.setupBack(R.string.integrations_title)
        connectedIntegrationsHeader.text = DI.translate(R.string.integrations_connected)
    }

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    /**
     * Is fed by row clicks and merged into events.
     */
    private val chosenS = PublishRelay.create<Integrations.Event>()

    /**
     * Each row shows the service type and icon. Its click listener is set again on every bind, so
     * a recycled row always sends the id of the service it currently shows.
     */
    private fun RecyclerView.showServices() = showItems(R.layout.tracking_service_item) { view ->
        val item = TrackingServiceItemBinding.bind(view)
        holder<TrackingService>(view) { service ->
            item.trackingServiceName.text = service.trackingService.type
            item.trackingServiceIcon.loadImageWithSpinner(service.trackingService.iconUrl, R.drawable.ic_integration)
            view.setOnClickListener { chosenS.accept(Integrations.Event.Choose(service.trackingService.id)) }
        }
    }

    /**
     * Each call returns a function that render calls with the list to show.
     */
    private val showConnected = binding.connectedIntegrationsRecycler.showServices()
    private val showAvailable = binding.availableIntegrationsRecycler.showServices()

    override val events: Observable<Integrations.Event> = Observable.merge(
        chosenS,
        binding.swipeToRefresh.throttledRefreshes().map { Integrations.Event.Refresh }
    )

    /**
     * A null state shows two empty lists, hides the header and stops the spinner.
     */
    override fun render(state: Integrations.State?) {
        showConnected(state?.connected.orEmpty())
        showAvailable(state?.available.orEmpty())
        // The connected header shows only when at least one service is connected.
        binding.connectedIntegrationsHeader.setVisible(state?.connected?.isNotEmpty() == true)
        binding.swipeToRefresh.isRefreshing = state?.isRefreshing == true
    }
}
