/*
 * Binds the club list layout, which is inflated into a caller-supplied parent, and exposes the
 * single RecyclerView it contains.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ClubListViewBinding implements ViewBinding {
    public final RecyclerView clubListViewRecyclerView;
    private final View rootView;

    private ClubListViewBinding(View rootView, RecyclerView clubListViewRecyclerView) {
        this.rootView = rootView;
        this.clubListViewRecyclerView = clubListViewRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null: the layout is attached directly to it, and parent becomes the
     * binding's root and the view that bind searches.
     */
    public static ClubListViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.club_list_view, parent);
        return bind(parent);
    }

    public static ClubListViewBinding bind(View rootView) {
        RecyclerView clubListViewRecyclerView = (RecyclerView) rootView.findViewById(R.id.clubListViewRecyclerView);
        if (clubListViewRecyclerView != null) {
            return new ClubListViewBinding(rootView, clubListViewRecyclerView);
        }
        // With one required view, the failing id is always known, so the message uses
        // R.id.clubListViewRecyclerView directly instead of tracking it in a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.clubListViewRecyclerView)));
    }
}
