/*
 * Binds the no-internet-connection layout: a ConstraintLayout root with a description text, an
 * icon and a title text. inflate builds the root without attaching it, adds it to a parent on
 * request, and binds it. bind finds the three children by id in order, while
 * noInternetConnectionView is taken to be the root itself, so it and getRoot return the same
 * object. A missing child throws a NullPointerException naming its id.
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
 * A view binding for the {@code no_internet_connection.xml} layout.
 */
public final class NoInternetConnectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView noInternetConnectionDescriptionView;

    @NonNull
    public final ImageView noInternetConnectionIcon;

    @NonNull
    public final TextView noInternetConnectionTextView;

    /**
     * The same object as rootView; it is not looked up by id.
     */
    @NonNull
    public final ConstraintLayout noInternetConnectionView;

    private NoInternetConnectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView noInternetConnectionDescriptionView,
            @NonNull ImageView noInternetConnectionIcon,
            @NonNull TextView noInternetConnectionTextView,
            @NonNull ConstraintLayout noInternetConnectionView
    ) {
        this.rootView = rootView;
        this.noInternetConnectionDescriptionView = noInternetConnectionDescriptionView;
        this.noInternetConnectionIcon = noInternetConnectionIcon;
        this.noInternetConnectionTextView = noInternetConnectionTextView;
        this.noInternetConnectionView = noInternetConnectionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout parameters from the layout file are applied to the
        // root, and it is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the new root for bind; attaching, if wanted, happens
        // next.
        View root = inflater.inflate(R.layout.no_internet_connection, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoInternetConnectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the view that was
        // missing.
        missingId:
        {
            id = R.id.noInternetConnectionDescriptionView;
            TextView noInternetConnectionDescriptionView = rootView.findViewById(id);
            if (noInternetConnectionDescriptionView == null) {
                break missingId;
            }

            id = R.id.noInternetConnectionIcon;
            ImageView noInternetConnectionIcon = rootView.findViewById(id);
            if (noInternetConnectionIcon == null) {
                break missingId;
            }

            id = R.id.noInternetConnectionTextView;
            TextView noInternetConnectionTextView = rootView.findViewById(id);
            if (noInternetConnectionTextView == null) {
                break missingId;
            }

            // The root is used directly instead of searched for, so this field never triggers the
            // missing-view error; a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout noInternetConnectionView = (ConstraintLayout) rootView;

            return new NoInternetConnectionBinding((ConstraintLayout) rootView,
                    noInternetConnectionDescriptionView, noInternetConnectionIcon,
                    noInternetConnectionTextView, noInternetConnectionView);
        }
        // Example: if the description is found but the icon is not, id is
        // R.id.noInternetConnectionIcon, the title text is never looked up, and the message ends
        // in package:id/noInternetConnectionIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
