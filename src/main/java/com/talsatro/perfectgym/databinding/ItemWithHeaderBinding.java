/*
 * Gives typed access to the item_with_header layout: a ConstraintLayout root holding a header
 * text, a separator and a body text. inflate builds the layout and hands the root to bind. bind
 * finds each child by ID and throws if any is absent, so every field of a returned binding is
 * non-null.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

/**
 * A view binding for {@code R.layout.item_with_header} resource layout.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public final class ItemWithHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    // Refers to the root itself, not to a child; bind assigns it from the cast root.
    @NonNull
    public final ConstraintLayout itemCheckable;

    @NonNull
    public final TextView itemHeader;

    @NonNull
    public final View itemSeparator;

    @NonNull
    public final TextView itemText;

    private ItemWithHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemCheckable, @NonNull TextView itemHeader, @NonNull View itemSeparator, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemCheckable = itemCheckable;
        this.itemHeader = itemHeader;
        this.itemSeparator = itemSeparator;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. The view is attached separately
        // below, so the binding's root is always the inflated item.
        View root = inflater.inflate(R.layout.item_with_header, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout fails here with a ClassCastException, before
            // any ID is checked.
            ConstraintLayout itemCheckable = (ConstraintLayout) rootView;

            id = R.id.itemHeader;
            TextView itemHeader = rootView.findViewById(id);
            if (itemHeader == null) {
                break missingId;
            }

            id = R.id.itemSeparator;
            View itemSeparator = rootView.findViewById(id);
            if (itemSeparator == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView itemText = rootView.findViewById(id);
            if (itemText == null) {
                break missingId;
            }

            return new ItemWithHeaderBinding((ConstraintLayout) rootView, itemCheckable, itemHeader,
                    itemSeparator, itemText);
        }
        // id still holds the ID of the first lookup that returned null. For example, it is
        // R.id.itemSeparator when the header was found but the separator was not, and that
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
