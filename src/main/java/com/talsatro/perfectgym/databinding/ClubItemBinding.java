/*
 * Binds the club row layout, whose root is a ConstraintLayout, to typed fields for its three text
 * views and three image views. A row can be inflated on its own, inflated against a parent, or
 * bound from an existing view, as the checkable and selectable rows do for their included row.
 * Every path ends in bind, which requires all six children.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ClubItemBinding implements ViewBinding {
    public final TextView addressView;
    public final TextView clubNameView;
    public final TextView distanceView;
    public final ImageView dividerView;
    public final ImageView isFavouriteView;
    public final ImageView pinView;
    private final ConstraintLayout rootView;

    private ClubItemBinding(ConstraintLayout rootView, TextView addressView, TextView clubNameView, TextView distanceView, ImageView dividerView, ImageView isFavouriteView, ImageView pinView) {
        this.rootView = rootView;
        this.addressView = addressView;
        this.clubNameView = clubNameView;
        this.distanceView = distanceView;
        this.dividerView = dividerView;
        this.isFavouriteView = isFavouriteView;
        this.pinView = pinView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so no parent supplies layout params for the
     * root.
     */
    public static ClubItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClubItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without adding the
        // root; the add happens only on request below. parent must be non-null when attachToParent
        // is true, because addView is called on it.
        View root = inflater.inflate(R.layout.club_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClubItemBinding bind(View rootView) {
        int id = R.id.addressView;
        TextView addressView = (TextView) rootView.findViewById(R.id.addressView);
        if (addressView != null) {
            id = R.id.clubNameView;
            TextView clubNameView = (TextView) rootView.findViewById(R.id.clubNameView);
            if (clubNameView != null) {
                id = R.id.distanceView;
                TextView distanceView = (TextView) rootView.findViewById(R.id.distanceView);
                if (distanceView != null) {
                    id = R.id.dividerView;
                    ImageView dividerView = (ImageView) rootView.findViewById(R.id.dividerView);
                    if (dividerView != null) {
                        id = R.id.isFavouriteView;
                        ImageView isFavouriteView = (ImageView) rootView.findViewById(R.id.isFavouriteView);
                        if (isFavouriteView != null) {
                            id = R.id.pinView;
                            ImageView pinView = (ImageView) rootView.findViewById(R.id.pinView);
                            if (pinView != null) {
                                // The cast requires the layout's root to be a ConstraintLayout. It
                                // runs only after all six children are found, so a different root
                                // class throws ClassCastException here.
                                return new ClubItemBinding((ConstraintLayout) rootView, addressView, clubNameView, distanceView, dividerView, isFavouriteView, pinView);
                            }
                        }
                    }
                }
            }
        }
        // id names the first absent child. For example, with addressView and clubNameView present
        // but distanceView missing, the message names distanceView and the remaining lookups never
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
