/*
 * Binds the map_view layout, whose three image buttons for filter, list and my location are added
 * into a given parent that serves as the root. inflate adds the content to the parent and then
 * calls bind on it. bind finds each button by ID and throws on the first one absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

/**
 * A view binding for {@code R.layout.map_view} resource layout.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public final class MapViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton filterButton;

    @NonNull
    public final ImageButton listButton;

    @NonNull
    public final ImageButton myLocationButton;

    private MapViewBinding(@NonNull View rootView, @NonNull ImageButton filterButton, @NonNull ImageButton listButton, @NonNull ImageButton myLocationButton) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.listButton = listButton;
        this.myLocationButton = myLocationButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MapViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected here with a NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.map_view, parent);
        // Binding the parent instead of inflate's return value makes the parent the result's root,
        // and bind searches it along with its whole subtree.
        return bind(parent);
    }

    @NonNull
    public static MapViewBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup keeps it on the missing ID when a check breaks out.
            id = R.id.filterButton;
            ImageButton filterButton = rootView.findViewById(id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.listButton;
            ImageButton listButton = rootView.findViewById(id);
            if (listButton == null) {
                break missingId;
            }

            id = R.id.myLocationButton;
            ImageButton myLocationButton = rootView.findViewById(id);
            if (myLocationButton == null) {
                break missingId;
            }

            return new MapViewBinding(rootView, filterButton, listButton, myLocationButton);
        }
        // For example, with filterButton and listButton present but myLocationButton absent, id is
        // R.id.myLocationButton and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
