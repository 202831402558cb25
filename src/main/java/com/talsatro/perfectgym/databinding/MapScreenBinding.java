/*
 * Binds the map_screen layout, whose views are added directly into a given parent that becomes the
 * binding's root. inflate adds the layout to the parent and calls bind on the parent. bind finds
 * the bottom navigation bar, club picker, membership bar and map view by ID. If any of the four is
 * absent, binding throws with its ID, so a returned binding has every field set.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.clubs.map.ClubPickerView;
import com.talsatro.perfectgym.clubs.map.MapView;
import com.talsatro.perfectgym.membershipbar.MembershipBarView;

import java.util.Objects;

/**
 * A view binding for {@code R.layout.map_screen} resource layout.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public final class MapScreenBinding implements ViewBinding {
    // Typed as View because it is the parent from inflate, or whatever view bind received.
    @NonNull
    private final View rootView;

    @NonNull
    public final BottomNavigationBar bottomNavigation;

    @NonNull
    public final ClubPickerView clubPicker;

    @NonNull
    public final MembershipBarView clubsMapMembershipBar;

    @NonNull
    public final MapView mapView;

    private MapScreenBinding(@NonNull View rootView, @NonNull BottomNavigationBar bottomNavigation, @NonNull ClubPickerView clubPicker, @NonNull MembershipBarView clubsMapMembershipBar, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.clubPicker = clubPicker;
        this.clubsMapMembershipBar = clubsMapMembershipBar;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapScreenBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Throws a NullPointerException with message "parent" before any inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout's content to parent, so the views can then
        // be found from parent.
        inflater.inflate(R.layout.map_screen, parent);
        return bind(parent);
    }

    @NonNull
    public static MapScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Lookups set id first and run in this order. When several views are missing, only the
            // first is named; for example, bottomNavigation if it is among them.
            id = R.id.bottomNavigation;
            BottomNavigationBar bottomNavigation = rootView.findViewById(id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.clubPicker;
            ClubPickerView clubPicker = rootView.findViewById(id);
            if (clubPicker == null) {
                break missingId;
            }

            id = R.id.clubsMapMembershipBar;
            MembershipBarView clubsMapMembershipBar = rootView.findViewById(id);
            if (clubsMapMembershipBar == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            return new MapScreenBinding(rootView, bottomNavigation, clubPicker, clubsMapMembershipBar, mapView);
        }
        // id still holds the ID whose lookup returned null, and its full resource name is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
