/*
 * Wraps the membership bar layout so callers get its button, icon and label as typed fields
 * instead of searching by id each time. inflate adds the layout's views straight into a
 * caller-supplied parent and then hands that parent to bind, so the parent becomes the binding's
 * root. bind looks each child up by id in a fixed order. It either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

/**
 * A view binding for the {@code membership_bar.xml} layout.
 */
public final class MembershipBarBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or whatever view was given to bind; all three children
     * were found beneath it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button membershipBarButton;

    @NonNull
    public final ImageView membershipBarIcon;

    @NonNull
    public final TextView membershipBarLabel;

    private MembershipBarBinding(
            @NonNull View rootView,
            @NonNull Button membershipBarButton,
            @NonNull ImageView membershipBarIcon,
            @NonNull TextView membershipBarLabel
    ) {
        this.rootView = rootView;
        this.membershipBarButton = membershipBarButton;
        this.membershipBarIcon = membershipBarIcon;
        this.membershipBarLabel = membershipBarLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MembershipBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // The parent is required because the two-argument inflate attaches the inflated views to
        // it, and it is also the view that bind searches and keeps as root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.membership_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static MembershipBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is set before every lookup, so after a break it still names the view that came back
        // null, and the lookups after it never run.
        missingId:
        {
            id = R.id.membershipBarButton;
            Button membershipBarButton = rootView.findViewById(id);
            if (membershipBarButton == null) {
                break missingId;
            }

            id = R.id.membershipBarIcon;
            ImageView membershipBarIcon = rootView.findViewById(id);
            if (membershipBarIcon == null) {
                break missingId;
            }

            id = R.id.membershipBarLabel;
            TextView membershipBarLabel = rootView.findViewById(id);
            if (membershipBarLabel == null) {
                break missingId;
            }

            return new MembershipBarBinding(rootView, membershipBarButton, membershipBarIcon,
                    membershipBarLabel);
        }
        // Example: if only the icon is absent, the button is found, id then holds
        // R.id.membershipBarIcon, the label is never searched for, and the message ends in a name
        // of the form package:id/membershipBarIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
