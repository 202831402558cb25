/*
 * Binds the empty-activities layout, whose ConstraintLayout root holds a header, a description and
 * an image. inflate creates the root without attaching it, optionally adds it to a parent, and
 * then binds it. bind finds the three children by id but takes activitiesEmptyView to be the root
 * itself rather than searching for it, so that field and getRoot return the same object.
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
 * A view binding for the {@code no_activities_view.xml} layout.
 */
public final class NoActivitiesViewBinding implements ViewBinding {
    /**
     * Set from the view handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView activitiesEmptyDescription;

    @NonNull
    public final TextView activitiesEmptyHeader;

    @NonNull
    public final ImageView activitiesEmptyImage;

    /**
     * The same object as rootView; bind fills it from the root instead of through a lookup.
     */
    @NonNull
    public final ConstraintLayout activitiesEmptyView;

    private NoActivitiesViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView activitiesEmptyDescription,
            @NonNull TextView activitiesEmptyHeader,
            @NonNull ImageView activitiesEmptyImage,
            @NonNull ConstraintLayout activitiesEmptyView
    ) {
        this.rootView = rootView;
        this.activitiesEmptyDescription = activitiesEmptyDescription;
        this.activitiesEmptyHeader = activitiesEmptyHeader;
        this.activitiesEmptyImage = activitiesEmptyImage;
        this.activitiesEmptyView = activitiesEmptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoActivitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout parameters from the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root, not the parent; the parent only
        // supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.no_activities_view, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoActivitiesViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.activitiesEmptyDescription;
            TextView activitiesEmptyDescription = rootView.findViewById(id);
            if (activitiesEmptyDescription == null) {
                break missingId;
            }

            id = R.id.activitiesEmptyHeader;
            TextView activitiesEmptyHeader = rootView.findViewById(id);
            if (activitiesEmptyHeader == null) {
                break missingId;
            }

            id = R.id.activitiesEmptyImage;
            ImageView activitiesEmptyImage = rootView.findViewById(id);
            if (activitiesEmptyImage == null) {
                break missingId;
            }

            // No lookup and no null check happen here: the root is used directly, so this field
            // never produces the missing-view error. A root that is not a ConstraintLayout fails
            // at this cast.
            ConstraintLayout activitiesEmptyView = (ConstraintLayout) rootView;

            return new NoActivitiesViewBinding((ConstraintLayout) rootView,
                    activitiesEmptyDescription, activitiesEmptyHeader, activitiesEmptyImage,
                    activitiesEmptyView);
        }
        // Example: if the header is absent, the description has already been found, id is
        // R.id.activitiesEmptyHeader, and the image is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
