/*
 * Binds one row of the multiple-memberships list: a logo, a name and a next icon inside a
 * ConstraintLayout root. inflate creates a standalone root, optionally adds it to a parent, and
 * binds that root, so getRoot returns the ConstraintLayout itself rather than the parent. bind
 * finds the three children in order and throws a NullPointerException naming the first missing id.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

/**
 * A view binding for the {@code multiple_memberships_found_item.xml} layout.
 */
public final class MultipleMembershipsFoundItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it receives, which lets getRoot return
     * this narrower type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView membershipsItemLogo;

    @NonNull
    public final TextView membershipsItemName;

    @NonNull
    public final ImageView membershipsItemNext;

    private MultipleMembershipsFoundItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView membershipsItemLogo,
            @NonNull TextView membershipsItemName,
            @NonNull ImageView membershipsItemNext
    ) {
        this.rootView = rootView;
        this.membershipsItemLogo = membershipsItemLogo;
        this.membershipsItemName = membershipsItemName;
        this.membershipsItemNext = membershipsItemNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultipleMembershipsFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not build layout parameters for the root from the
        // layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultipleMembershipsFoundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are built for it. Attaching is
        // left to the next step because inflating with attach set would return the parent, and
        // bind needs the new root.
        View root = inflater.inflate(R.layout.multiple_memberships_found_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the one-argument overload
            // always passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultipleMembershipsFoundItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.membershipsItemLogo;
            ImageView membershipsItemLogo = rootView.findViewById(id);
            if (membershipsItemLogo == null) {
                break missingId;
            }

            id = R.id.membershipsItemName;
            TextView membershipsItemName = rootView.findViewById(id);
            if (membershipsItemName == null) {
                break missingId;
            }

            id = R.id.membershipsItemNext;
            ImageView membershipsItemNext = rootView.findViewById(id);
            if (membershipsItemNext == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a view that is not a
            // ConstraintLayout.
            return new MultipleMembershipsFoundItemBinding((ConstraintLayout) rootView,
                    membershipsItemLogo, membershipsItemName, membershipsItemNext);
        }
        // Example: with the logo present but the name missing, id is R.id.membershipsItemName
        // here, and the next icon is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
