package com.talsatro.perfectgym.clubs.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.clubs.ClubItem
import com.talsatro.perfectgym.databinding.MapViewBinding
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * A plain map, no map engine: each club is a marker placed by its latitude and longitude within
 * the bounds of all clubs; a marker picks its club. The buttons open the clubs filter and the
 * list, and pick the nearest club once the user's location is known.
 */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Renderer<Map.State> {

    val events: PublishRelay<Map.Event> = PublishRelay.create()

    private val markers = FrameLayout(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private val binding = MapViewBinding.inflate(LayoutInflater.from(context), this)
    private var state = Map.State()

    init {
        setBackgroundResource(R.color.mapBackground)
        Observable.mergeArray(
            binding.filterButton.throttledClicks().map { Map.Event.ChooseFilter },
            binding.listButton.throttledClicks().map { Map.Event.ChooseList },
            binding.myLocationButton.throttledClicks().map { Map.Event.ShowMyLocation }
        ).subscribeForever(events)
    }

    override fun render(state: Map.State?) {
        this.state = state ?: Map.State()
        binding.filterButton.setImageResource(if (this.state.isFiltered) R.drawable.ic_club_filter_active else R.drawable.ic_club_filter)
        binding.myLocationButton.setVisible(this.state.clubs.any { it.distance != null })
        placeMarkers()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post { placeMarkers() }
    }

    private fun placeMarkers() {
        markers.removeAllViews()
        val clubs = state.clubs
        val latitudes = clubs.map { it.latitude }
        val longitudes = clubs.map { it.longitude }
        clubs.forEach { club ->
            TextView(context).apply {
                text = club.name
                setPadding(MARKER_PADDING, MARKER_PADDING, MARKER_PADDING, MARKER_PADDING)
                setBackgroundResource(if (club.id == state.pickedClub?.id) R.color.colorAccent else R.color.white)
                setOnClickListener { events.accept(Map.Event.PickClub(club.id)) }
                markers.addView(this)
                translationX = club.longitude.placeIn(longitudes, this@MapView.width - MARKER_ROOM, false)
                translationY = club.latitude.placeIn(latitudes, this@MapView.height - MARKER_ROOM, true)
            }
        }
    }

    /**
     * Where the value falls between the smallest and largest of [all], over [size] pixels; north
     * is up, so latitudes are [flipped]. A single place stands in the middle.
     */
    private fun Double.placeIn(all: List<Double>, size: Int, flipped: Boolean): Float {
        val min = all.minOrNull() ?: return 0f
        val span = all.maxOrNull()!! - min
        val share = if (span == 0.0) 0.5 else (this - min) / span
        return (MARKER_PADDING + (if (flipped) 1 - share else share) * size.coerceAtLeast(0)).toFloat()
    }

    private companion object {
        const val MARKER_PADDING = 16
        const val MARKER_ROOM = 320
    }
}
