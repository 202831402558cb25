/*
 * Binds the club picker layout, inflated into a caller-supplied parent, and exposes the single
 * RecyclerView it contains.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ClubPickerBinding implements ViewBinding {
    public final RecyclerView clubPickerRecyclerView;
    private final View rootView;

    private ClubPickerBinding(View rootView, RecyclerView clubPickerRecyclerView) {
        this.rootView = rootView;
        this.clubPickerRecyclerView = clubPickerRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Throws NullPointerException for a null parent before inflating. Otherwise the layout's views
     * join parent, and bind searches parent, which getRoot later returns.
     */
    public static ClubPickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.club_picker, parent);
        return bind(parent);
    }

    /**
     * Searches rootView and its descendants. If clubPickerRecyclerView is absent, it throws a
     * NullPointerException naming that id, since it is the only required view.
     */
    public static ClubPickerBinding bind(View rootView) {
        RecyclerView clubPickerRecyclerView = (RecyclerView) rootView.findViewById(R.id.clubPickerRecyclerView);
        if (clubPickerRecyclerView != null) {
            return new ClubPickerBinding(rootView, clubPickerRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.clubPickerRecyclerView)));
    }
}
