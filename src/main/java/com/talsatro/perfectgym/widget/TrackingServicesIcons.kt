/*
 * Shows a list of tracking services as a horizontal RecyclerView inside a FrameLayout, and
 * implements Renderer so a caller can push the whole list through render. render copies the new
 * list into the mutable items that the adapter was built on and tells the adapter that everything
 * changed. The widget is shown only while that list is non-empty. Each Holder binds one service's
 * icon and description.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.databinding.TrackingServiceItemBinding
import com.talsatro.perfectgym.databinding.TrackingServicesIconsBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible

/**
 * A row of the trackers a game counts, each its icon and name; hidden when there are none.
 */
class TrackingServicesIcons @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Renderer<List<DbTrackingService>> {

    private val binding = TrackingServicesIconsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Passed to the adapter builder below. render changes this list's contents in place and never
     * assigns a new list.
     */
    private val items = mutableListOf<DbTrackingService>()
    private val adapter = basicAdapterWithConstructors(items) { R.layout.tracking_service_item to ::Holder }

    init {
        binding.trackingServicesIconsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.trackingServicesIconsRecyclerView.adapter = adapter
    }

    override fun render(state: List<DbTrackingService>?) {
        // A null state counts as an empty list, which clears the row; the line below then passes
        // false to setVisible.
        items.replaceWith(state.orEmpty())
        // The whole list is swapped, so the adapter is told that all of its data changed, with no
        // item-level updates.
        adapter.notifyDataSetChanged()
        setVisible(items.isNotEmpty())
    }

    private class Holder(view: View) : ViewHolderBinder<DbTrackingService>(view) {
        private val binding = TrackingServiceItemBinding.bind(view)

        override fun bind(item: DbTrackingService) {
            binding.trackingServiceIcon.loadImageWithSpinner(item.iconUrl, R.drawable.ic_tracking_service)
            // The service's description fills the name view under the icon.
            binding.trackingServiceName.text = item.description
        }
    }
}
