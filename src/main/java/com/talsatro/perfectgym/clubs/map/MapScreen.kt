/*
 * Shows the Discover map with the picked club in a picker below it. Events from the map view and
 * from the picker are merged into one stream. render passes the whole state to the map and only
 * the picked club to the picker.
 */
package com.talsatro.perfectgym.clubs.map

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.MapScreenBinding
import com.talsatro.perfectgym.membershipbar.MembershipBarView
import io.reactivex.Observable

/**
 * Discover: the clubs on the map, the picked one in the picker below it.
 */
class MapScreen(context: Context) : LinearLayout(context), PGView<Map.State, Map.Event> {

    private val binding = MapScreenBinding.inflate(LayoutInflater.from(context), this.apply { orientation = VERTICAL })

    /**
     * This is a merge of both views' relays, so the model sees map clicks and picker clicks as one
     * stream.
     */
    override val events: Observable<Map.Event> = Observable.merge(binding.mapView.events, binding.clubPicker.events)

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation
    val membershipBar: MembershipBarView get() = binding.clubsMapMembershipBar

    override fun render(state: Map.State?) {
        binding.mapView.render(state)
        // The picker gets a list of zero or one club, which is empty when no club is picked.
        binding.clubPicker.render(listOfNotNull(state?.pickedClub))
    }
}
