/*
 * Wraps the leaderboard_podium layout: a ConstraintLayout root holding three PodiumPlaceView
 * places, a wreath image, and name and description texts. inflate builds the layout and passes its
 * root to bind. bind checks each child by ID and throws naming the first one absent, so a returned
 * binding has every field set.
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
import com.talsatro.perfectgym.widget.PodiumPlaceView;

/**
 * A view binding for {@code R.layout.leaderboard_podium} resource layout.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public final class LeaderboardPodiumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PodiumPlaceView firstPlace;

    @NonNull
    public final TextView leaderboardDescription;

    @NonNull
    public final TextView leaderboardName;

    // The root itself, held under a second name; bind assigns it from the cast root, not by ID
    // lookup.
    @NonNull
    public final ConstraintLayout leaderboardTop;

    @NonNull
    public final PodiumPlaceView secondPlace;

    @NonNull
    public final PodiumPlaceView thirdPlace;

    @NonNull
    public final ImageView wreath;

    private LeaderboardPodiumBinding(@NonNull ConstraintLayout rootView, @NonNull PodiumPlaceView firstPlace, @NonNull TextView leaderboardDescription, @NonNull TextView leaderboardName, @NonNull ConstraintLayout leaderboardTop, @NonNull PodiumPlaceView secondPlace, @NonNull PodiumPlaceView thirdPlace, @NonNull ImageView wreath) {
        this.rootView = rootView;
        this.firstPlace = firstPlace;
        this.leaderboardDescription = leaderboardDescription;
        this.leaderboardName = leaderboardName;
        this.leaderboardTop = leaderboardTop;
        this.secondPlace = secondPlace;
        this.thirdPlace = thirdPlace;
        this.wreath = wreath;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaderboardPodiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaderboardPodiumBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the podium root itself, with
        // layout params built for parent when one is given.
        View root = inflater.inflate(R.layout.leaderboard_podium, parent, false);
        // A null parent with attachToParent true throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaderboardPodiumBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it naming the missing view. Lookups
            // go in this order, so only the first missing view is named.
            id = R.id.firstPlace;
            PodiumPlaceView firstPlace = rootView.findViewById(id);
            if (firstPlace == null) {
                break missingId;
            }

            id = R.id.leaderboardDescription;
            TextView leaderboardDescription = rootView.findViewById(id);
            if (leaderboardDescription == null) {
                break missingId;
            }

            id = R.id.leaderboardName;
            TextView leaderboardName = rootView.findViewById(id);
            if (leaderboardName == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a ConstraintLayout throws
            // ClassCastException only after the first three IDs were found; if one of those was
            // missing, the missing-ID exception comes first.
            ConstraintLayout leaderboardTop = (ConstraintLayout) rootView;

            id = R.id.secondPlace;
            PodiumPlaceView secondPlace = rootView.findViewById(id);
            if (secondPlace == null) {
                break missingId;
            }

            id = R.id.thirdPlace;
            PodiumPlaceView thirdPlace = rootView.findViewById(id);
            if (thirdPlace == null) {
                break missingId;
            }

            id = R.id.wreath;
            ImageView wreath = rootView.findViewById(id);
            if (wreath == null) {
                break missingId;
            }

            return new LeaderboardPodiumBinding((ConstraintLayout) rootView, firstPlace,
                    leaderboardDescription, leaderboardName, leaderboardTop, secondPlace, thirdPlace,
                    wreath);
        }
        // For example, with all other views present but no wreath, id is R.id.wreath and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
