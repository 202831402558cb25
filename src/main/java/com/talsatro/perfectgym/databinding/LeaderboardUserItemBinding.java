/*
 * Holds typed references to one leaderboard_user_item row: a ConstraintLayout root with name,
 * photo, position and summary views. inflate builds a row and passes the root to bind. bind finds
 * the four children by ID in a fixed order and throws on the first one absent, so a returned
 * binding has all four set.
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
 * A view binding for {@code R.layout.leaderboard_user_item} resource layout.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public final class LeaderboardUserItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView userNameView;

    @NonNull
    public final ImageView userPhotoView;

    @NonNull
    public final TextView userPositionView;

    @NonNull
    public final TextView userSummaryView;

    // Private, so a binding comes only from bind, which has checked every view first.
    private LeaderboardUserItemBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView userNameView, @NonNull ImageView userPhotoView,
                                       @NonNull TextView userPositionView, @NonNull TextView userSummaryView) {
        this.rootView = rootView;
        this.userNameView = userNameView;
        this.userPhotoView = userPhotoView;
        this.userPositionView = userPositionView;
        this.userSummaryView = userSummaryView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaderboardUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no layout params from a container until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaderboardUserItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false builds layout params for it while leaving the row
        // detached; attaching is left to the next step.
        View root = inflater.inflate(R.layout.leaderboard_user_item, parent, false);
        // attachToParent true needs a non-null parent; with null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaderboardUserItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // id names each view before its lookup, so on break it still holds the first ID not
            // found.
            id = R.id.userNameView;
            TextView userNameView = rootView.findViewById(id);
            if (userNameView == null) {
                break missingId;
            }

            id = R.id.userPhotoView;
            ImageView userPhotoView = rootView.findViewById(id);
            if (userPhotoView == null) {
                break missingId;
            }

            id = R.id.userPositionView;
            TextView userPositionView = rootView.findViewById(id);
            if (userPositionView == null) {
                break missingId;
            }

            id = R.id.userSummaryView;
            TextView userSummaryView = rootView.findViewById(id);
            if (userSummaryView == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. A root that is not a
            // ConstraintLayout therefore throws ClassCastException only when every child was
            // found.
            return new LeaderboardUserItemBinding((ConstraintLayout) rootView, userNameView,
                    userPhotoView, userPositionView, userSummaryView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
