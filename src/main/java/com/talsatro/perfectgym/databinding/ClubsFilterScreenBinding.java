/*
 * Binds the clubs filter screen, an app bar, a toolbar and three ItemCheckable entries, to typed
 * fields. The layout is inflated into a caller-supplied parent, which becomes the root, or an
 * existing view is passed to bind. bind looks up all five views in order and throws naming the
 * first absent one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ItemCheckable;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClubsFilterScreenBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final ItemCheckable clubsFilterAllClubs;
    public final ItemCheckable clubsFilterFavouriteClubs;
    public final ItemCheckable clubsFilterMyMembership;
    /**
     * For bindings made by inflate, this is the parent passed in, since the layout's views are
     * added to that parent.
     */
    private final View rootView;
    public final Toolbar toolbar;

    private ClubsFilterScreenBinding(View rootView, AppBarLayout appBarLayout, ItemCheckable clubsFilterAllClubs, ItemCheckable clubsFilterFavouriteClubs, ItemCheckable clubsFilterMyMembership, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clubsFilterAllClubs = clubsFilterAllClubs;
        this.clubsFilterFavouriteClubs = clubsFilterFavouriteClubs;
        this.clubsFilterMyMembership = clubsFilterMyMembership;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ClubsFilterScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejects a null parent with the message parent before any views are inflated into it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.clubs_filter_screen, parent);
        return bind(parent);
    }

    public static ClubsFilterScreenBinding bind(View rootView) {
        // id is reassigned before every lookup, so the failure message names the view that was
        // missing, not the last one found.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.clubsFilterAllClubs;
            ItemCheckable clubsFilterAllClubs = (ItemCheckable) rootView.findViewById(R.id.clubsFilterAllClubs);
            if (clubsFilterAllClubs != null) {
                id = R.id.clubsFilterFavouriteClubs;
                ItemCheckable clubsFilterFavouriteClubs = (ItemCheckable) rootView.findViewById(R.id.clubsFilterFavouriteClubs);
                if (clubsFilterFavouriteClubs != null) {
                    id = R.id.clubsFilterMyMembership;
                    ItemCheckable clubsFilterMyMembership = (ItemCheckable) rootView.findViewById(R.id.clubsFilterMyMembership);
                    if (clubsFilterMyMembership != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            // Reached only if all five lookups succeeded. The ItemCheckable casts
                            // throw ClassCastException instead if a view with that id has another
                            // class.
                            return new ClubsFilterScreenBinding(rootView, appBarLayout, clubsFilterAllClubs, clubsFilterFavouriteClubs, clubsFilterMyMembership, toolbar);
                        }
                    }
                }
            }
        }
        // For example, if all three ItemCheckable entries exist but toolbar does not, id is
        // R.id.toolbar and its full resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
