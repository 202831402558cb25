/*
 * Binds the club trainers tab layout, inflated into a caller-supplied parent, to its single
 * RecyclerView, trainersView.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ClubTrainersTabBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView trainersView;

    private ClubTrainersTabBinding(View rootView, RecyclerView trainersView) {
        this.rootView = rootView;
        this.trainersView = trainersView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The layout is attached directly to parent and parent is then bound, so the binding's root is
     * parent. A null parent throws before any inflation.
     */
    public static ClubTrainersTabBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.club_trainers_tab, parent);
        return bind(parent);
    }

    public static ClubTrainersTabBinding bind(View rootView) {
        RecyclerView trainersView = (RecyclerView) rootView.findViewById(R.id.trainersView);
        if (trainersView != null) {
            return new ClubTrainersTabBinding(rootView, trainersView);
        }
        // Only trainersView is required, so its id is named in the message directly.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.trainersView)));
    }
}
