/*
 * Binds the checkable club row, a LinearLayout holding a checkbox and an included club row. The
 * included row's children are bound through ClubItemBinding, so callers reach them as clubItem
 * fields.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ClubItemCheckableBinding implements ViewBinding {
    public final AppCompatCheckBox checkboxView;
    public final ClubItemBinding clubItem;
    private final LinearLayout rootView;

    private ClubItemCheckableBinding(LinearLayout rootView, AppCompatCheckBox checkboxView, ClubItemBinding clubItem) {
        this.rootView = rootView;
        this.checkboxView = checkboxView;
        this.clubItem = clubItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ClubItemCheckableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClubItemCheckableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so parent only supplies layout params. It is added to
        // parent only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.club_item_checkable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClubItemCheckableBinding bind(View rootView) {
        int id = R.id.checkboxView;
        AppCompatCheckBox checkboxView = (AppCompatCheckBox) rootView.findViewById(R.id.checkboxView);
        if (checkboxView != null) {
            id = R.id.clubItem;
            // Looked up as a plain View because it is the root of the included row.
            // ClubItemBinding.bind then checks its six children, so a child missing there throws
            // naming that inner id rather than clubItem.
            View clubItem = rootView.findViewById(R.id.clubItem);
            if (clubItem != null) {
                return new ClubItemCheckableBinding((LinearLayout) rootView, checkboxView, ClubItemBinding.bind(clubItem));
            }
        }
        // Here id is R.id.checkboxView or R.id.clubItem, whichever lookup returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
