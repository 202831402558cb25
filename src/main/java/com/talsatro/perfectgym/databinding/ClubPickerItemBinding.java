/*
 * Binds one club picker row to typed fields. The row is a ConstraintLayout with name, address and
 * distance text, three image views, and two views held only as plain View. A row is created on its
 * own or against a parent by inflate, or bound from an existing view. Either way, bind must find
 * all eight children in order before the binding exists.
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

public final class ClubPickerItemBinding implements ViewBinding {
    /**
     * Typed as plain View rather than a subclass, so callers get only View methods from this field
     * without a cast.
     */
    public final View addressLocationSeparator;
    public final TextView clubAddress;
    public final TextView clubDistance;
    public final TextView clubName;
    /**
     * Also a plain View; the binding fixes no more specific class for it.
     */
    public final View clubSelector;
    public final ImageView isFavouriteView;
    public final ImageView nextAddressImageView;
    public final ImageView pinView;
    private final ConstraintLayout rootView;

    private ClubPickerItemBinding(ConstraintLayout rootView, View addressLocationSeparator, TextView clubAddress, TextView clubDistance, TextView clubName, View clubSelector, ImageView isFavouriteView, ImageView nextAddressImageView, ImageView pinView) {
        this.rootView = rootView;
        this.addressLocationSeparator = addressLocationSeparator;
        this.clubAddress = clubAddress;
        this.clubDistance = clubDistance;
        this.clubName = clubName;
        this.clubSelector = clubSelector;
        this.isFavouriteView = isFavouriteView;
        this.nextAddressImageView = nextAddressImageView;
        this.pinView = pinView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ClubPickerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClubPickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added only when attachToParent is true. With true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.club_picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClubPickerItemBinding bind(View rootView) {
        // id follows the lookup sequence, so the throw at the end names the first child not found;
        // lookups stop at that failure.
        int id = R.id.addressLocationSeparator;
        View addressLocationSeparator = rootView.findViewById(R.id.addressLocationSeparator);
        if (addressLocationSeparator != null) {
            id = R.id.clubAddress;
            TextView clubAddress = (TextView) rootView.findViewById(R.id.clubAddress);
            if (clubAddress != null) {
                id = R.id.clubDistance;
                TextView clubDistance = (TextView) rootView.findViewById(R.id.clubDistance);
                if (clubDistance != null) {
                    id = R.id.clubName;
                    TextView clubName = (TextView) rootView.findViewById(R.id.clubName);
                    if (clubName != null) {
                        id = R.id.clubSelector;
                        View clubSelector = rootView.findViewById(R.id.clubSelector);
                        if (clubSelector != null) {
                            id = R.id.isFavouriteView;
                            ImageView isFavouriteView = (ImageView) rootView.findViewById(R.id.isFavouriteView);
                            if (isFavouriteView != null) {
                                id = R.id.nextAddressImageView;
                                ImageView nextAddressImageView = (ImageView) rootView.findViewById(R.id.nextAddressImageView);
                                if (nextAddressImageView != null) {
                                    id = R.id.pinView;
                                    ImageView pinView = (ImageView) rootView.findViewById(R.id.pinView);
                                    if (pinView != null) {
                                        // The root cast requires the layout's top view to be a
                                        // ConstraintLayout. A different root class throws
                                        // ClassCastException here, after all eight children
                                        // passed.
                                        return new ClubPickerItemBinding((ConstraintLayout) rootView, addressLocationSeparator, clubAddress, clubDistance, clubName, clubSelector, isFavouriteView, nextAddressImageView, pinView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with the separator, address, distance and name present but clubSelector
        // missing, id is R.id.clubSelector and the three later children are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
