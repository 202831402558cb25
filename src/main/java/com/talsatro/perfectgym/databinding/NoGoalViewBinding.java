/*
 * Binds the no-goal layout: a ConstraintLayout root holding a BottomNavigationBar, an image, two
 * texts and a set-goal button. inflate makes a standalone root, adds it to a parent only when
 * asked, and binds that root. bind resolves the five children by id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;

/**
 * A view binding for the {@code no_goal_view.xml} layout.
 */
public final class NoGoalViewBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so getRoot can return the ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found like any child by id and cast to BottomNavigationBar; a view of another class under
     * this id fails with ClassCastException.
     */
    @NonNull
    public final BottomNavigationBar bottomNavigation;

    @NonNull
    public final TextView noGoalDescription;

    @NonNull
    public final ImageView noGoalImage;

    @NonNull
    public final TextView noGoalText;

    @NonNull
    public final Button setGoalButton;

    private NoGoalViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationBar bottomNavigation,
            @NonNull TextView noGoalDescription,
            @NonNull ImageView noGoalImage,
            @NonNull TextView noGoalText,
            @NonNull Button setGoalButton
    ) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.noGoalDescription = noGoalDescription;
        this.noGoalImage = noGoalImage;
        this.noGoalText = noGoalText;
        this.setGoalButton = setGoalButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoGoalViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoGoalViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the call returns the new root; the parent, if any, only shapes
        // the root's layout parameters.
        View root = inflater.inflate(R.layout.no_goal_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoGoalViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id tracks the lookup in progress, so a break leaves it naming the first child that came
        // back null.
        missingId:
        {
            id = R.id.bottomNavigation;
            BottomNavigationBar bottomNavigation = rootView.findViewById(id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.noGoalDescription;
            TextView noGoalDescription = rootView.findViewById(id);
            if (noGoalDescription == null) {
                break missingId;
            }

            id = R.id.noGoalImage;
            ImageView noGoalImage = rootView.findViewById(id);
            if (noGoalImage == null) {
                break missingId;
            }

            id = R.id.noGoalText;
            TextView noGoalText = rootView.findViewById(id);
            if (noGoalText == null) {
                break missingId;
            }

            id = R.id.setGoalButton;
            Button setGoalButton = rootView.findViewById(id);
            if (setGoalButton == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // ConstraintLayout.
            return new NoGoalViewBinding((ConstraintLayout) rootView, bottomNavigation,
                    noGoalDescription, noGoalImage, noGoalText, setGoalButton);
        }
        // Example: with the bar, description and image found but noGoalText missing, the message
        // reports package:id/noGoalText, and setGoalButton is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
