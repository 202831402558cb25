/*
 * Lays out the home shortcut tiles that the state switches on, filling rows two at a time, and
 * turns a tap on each tile into its Event. All six tile views are inflated once and wired in init.
 * render only moves them between rows, so their click subscriptions outlive every render. Each
 * tile's Event doubles as its key: isOn maps it to the state flag that decides whether it shows.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.HomeFacilityBookingBinding
import com.talsatro.perfectgym.databinding.HomeFamilyBookingBinding
import com.talsatro.perfectgym.databinding.HomeManageMembershipsBinding
import com.talsatro.perfectgym.databinding.HomeMobileCheckInBinding
import com.talsatro.perfectgym.databinding.HomePersonalTrainingBinding
import com.talsatro.perfectgym.databinding.HomeProductPaymentsBinding
import com.talsatro.perfectgym.databinding.HomeTileHolderBinding
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks

/**
 * The home screen's shortcut tiles, two a row in a fixed order: memberships always, each of the
 * others while its feature is on. A null state shows none.
 */
class HomeTileHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    PGView<HomeTileHolder.State, HomeTileHolder.Event> {

    sealed class Event {
        object ManageMemberships : Event()
        object BuyProducts : Event()
        object MobileCheckIn : Event()
        object PersonalTraining : Event()
        object FacilityBooking : Event()
        object FamilyBooking : Event()
    }

    data class State(
        val buyProducts: Boolean,
        val mobileCheckIn: Boolean,
        val personalTraining: Boolean,
        val facilityBooking: Boolean,
        val familyBooking: Boolean
    )

    override val events: PublishRelay<Event> = PublishRelay.create()
    private val binding = HomeTileHolderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Shown tile i goes into rows[i / 2], so the order of this list is the top-to-bottom order of
     * the rows.
     */
    private val rows = binding.run { listOf(homeTileHolderFirstRow, homeTileHolderSecondRow, homeTileHolderThirdRow, homeTileHolderFourthRow) }
    /**
     * The tiles are inflated without a parent. This list order sets their display order, and each
     * pair keeps the event that its tile emits.
     */
    private val tiles: List<Pair<View, Event>> = LayoutInflater.from(context).let {
        listOf(
            HomeManageMembershipsBinding.inflate(it).root to Event.ManageMemberships,
            HomeProductPaymentsBinding.inflate(it).root to Event.BuyProducts,
            HomeMobileCheckInBinding.inflate(it).root to Event.MobileCheckIn,
            HomePersonalTrainingBinding.inflate(it).root to Event.PersonalTraining,
            HomeFacilityBookingBinding.inflate(it).root to Event.FacilityBooking,
            HomeFamilyBookingBinding.inflate(it).root to Event.FamilyBooking
        )
    }

    init {
        // Subscribed once per tile rather than on each render, since the same views are reused for
        // every state.
        tiles.forEach { (tile, event) -> tile.throttledClicks().map { event }.subscribeForever(events) }
    }

    override fun render(state: State?) {
        // For a null state the filter keeps nothing, so render ends with every row empty.
        val shown = tiles.filter { (_, event) -> state != null && state.isOn(event) }
        // Clearing every row first detaches each tile from its old parent, which addView needs
        // before a tile can go into a different row.
        rows.forEach { it.removeAllViews() }
        // Zero width with weight 1 lets the tiles in a row split it equally. Example: with
        // memberships, mobile check-in and family booking on, the shown indices are 0, 1 and 2,
        // which go to rows 0, 0 and 1, so the last tile sits alone in the second row.
        shown.forEachIndexed { i, (tile, _) -> rows[i / 2].addView(tile, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    /**
     * The when is exhaustive over the sealed Event, so a new tile event does not compile until it
     * is given a flag here.
     */
    private fun State.isOn(event: Event) = when (event) {
        Event.ManageMemberships -> true
        Event.BuyProducts -> buyProducts
        Event.MobileCheckIn -> mobileCheckIn
        Event.PersonalTraining -> personalTraining
        Event.FacilityBooking -> facilityBooking
        Event.FamilyBooking -> familyBooking
    }
}
