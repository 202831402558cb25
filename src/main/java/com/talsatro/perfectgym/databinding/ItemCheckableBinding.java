/*
 * Holds typed references to the views of the item_checkable layout, whose root is a
 * ConstraintLayout. A binding comes either from inflate, which builds the layout and then calls
 * bind, or from bind alone on a view that is already inflated. bind looks up each child by ID
 * once. A single missing child aborts the whole binding with an exception naming that ID, so every
 * field of a returned binding is non-null.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

/**
 * A view binding for {@code R.layout.item_checkable} resource layout.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public final class ItemCheckableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    // The same object as rootView: bind casts the root itself rather than looking it up by ID.
    @NonNull
    public final ConstraintLayout itemCheckable;

    @NonNull
    public final AppCompatCheckBox itemCheckbox;

    @NonNull
    public final TextView itemDescription;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final AppCompatRadioButton itemRadioButton;

    @NonNull
    public final View itemSeparator;

    @NonNull
    public final Space itemSpace;

    private ItemCheckableBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemCheckable, @NonNull AppCompatCheckBox itemCheckbox, @NonNull TextView itemDescription, @NonNull TextView itemName, @NonNull AppCompatRadioButton itemRadioButton, @NonNull View itemSeparator, @NonNull Space itemSpace) {
        this.rootView = rootView;
        this.itemCheckable = itemCheckable;
        this.itemCheckbox = itemCheckbox;
        this.itemDescription = itemDescription;
        this.itemName = itemName;
        this.itemRadioButton = itemRadioButton;
        this.itemSeparator = itemSeparator;
        this.itemSpace = itemSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent makes the inflater build layout params for the root, but nothing is
        // attached here. Attaching is left to addView below, so the view returned by inflate is
        // always the item itself.
        View root = inflater.inflate(R.layout.item_checkable, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckableBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Throws ClassCastException before any lookup if the given root is not a
            // ConstraintLayout.
            ConstraintLayout itemCheckable = (ConstraintLayout) rootView;

            // id is set before each lookup so that, on break, it still names the view that was not
            // found. Lookups run in this order, so only the first missing view is reported.
            id = R.id.itemCheckbox;
            AppCompatCheckBox itemCheckbox = rootView.findViewById(id);
            if (itemCheckbox == null) {
                break missingId;
            }

            id = R.id.itemDescription;
            TextView itemDescription = rootView.findViewById(id);
            if (itemDescription == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemRadioButton;
            AppCompatRadioButton itemRadioButton = rootView.findViewById(id);
            if (itemRadioButton == null) {
                break missingId;
            }

            id = R.id.itemSeparator;
            View itemSeparator = rootView.findViewById(id);
            if (itemSeparator == null) {
                break missingId;
            }

            id = R.id.itemSpace;
            Space itemSpace = rootView.findViewById(id);
            if (itemSpace == null) {
                break missingId;
            }

            return new ItemCheckableBinding((ConstraintLayout) rootView, itemCheckable, itemCheckbox,
                    itemDescription, itemName, itemRadioButton, itemSeparator, itemSpace);
        }
        // For example, if itemDescription is absent, id is R.id.itemDescription here, and the
        // message ends with its full resource name in the form package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
