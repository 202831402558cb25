/*
 * Binds the leaderboard_view layout, whose content is added straight into a given parent; that
 * parent then serves as the root. inflate adds the layout to the parent and calls bind on it. bind
 * requires the one RecyclerView with ID leaderboardRecyclerView and throws with that ID if it is
 * absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

/**
 * A view binding for {@code R.layout.leaderboard_view} resource layout.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public final class LeaderboardViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView leaderboardRecyclerView;

    private LeaderboardViewBinding(@NonNull View rootView, @NonNull RecyclerView leaderboardRecyclerView) {
        this.rootView = rootView;
        this.leaderboardRecyclerView = leaderboardRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaderboardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.leaderboard_view, parent);
        // Binds parent rather than the value inflate returned, so getRoot of the result is the
        // parent itself.
        return bind(parent);
    }

    @NonNull
    public static LeaderboardViewBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.leaderboardRecyclerView;
            RecyclerView leaderboardRecyclerView = rootView.findViewById(id);
            if (leaderboardRecyclerView == null) {
                break missingId;
            }

            return new LeaderboardViewBinding(rootView, leaderboardRecyclerView);
        }
        // Reached only when the RecyclerView is absent, so the message always names
        // leaderboardRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
