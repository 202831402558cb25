/*
 * Binds the selectable club row, a LinearLayout with an included club row and a trailing image
 * view. The included row's children are bound by reusing ClubItemBinding.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ClubItemSelectableBinding implements ViewBinding {
    public final ClubItemBinding clubItem;
    public final ImageView nextView;
    private final LinearLayout rootView;

    private ClubItemSelectableBinding(LinearLayout rootView, ClubItemBinding clubItem, ImageView nextView) {
        this.rootView = rootView;
        this.clubItem = clubItem;
        this.nextView = nextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ClubItemSelectableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClubItemSelectableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true;
        // that case needs a non-null parent.
        View root = inflater.inflate(R.layout.club_item_selectable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClubItemSelectableBinding bind(View rootView) {
        int id = R.id.clubItem;
        View clubItem = rootView.findViewById(R.id.clubItem);
        if (clubItem != null) {
            // The included row is bound before nextView is looked up, so a child missing inside it
            // throws from ClubItemBinding.bind even when nextView is also absent.
            ClubItemBinding bind = ClubItemBinding.bind(clubItem);
            int nextViewId = R.id.nextView;
            ImageView nextView = (ImageView) rootView.findViewById(R.id.nextView);
            if (nextView != null) {
                return new ClubItemSelectableBinding((LinearLayout) rootView, bind, nextView);
            }
            // Reached only when nextView is missing. Without this assignment the message would
            // name clubItem, which was found.
            id = nextViewId;
        }
        // id is still R.id.clubItem here only when the included row itself was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
