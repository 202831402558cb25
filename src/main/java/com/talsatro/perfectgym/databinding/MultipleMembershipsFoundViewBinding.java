/*
 * Binds the multiple-memberships-found layout: a title, a description, a RecyclerView list, an
 * "or" text and a SadButton. inflate attaches the layout to a required parent and binds that
 * parent as root, so getRoot returns the caller's container. bind looks up the five views in a
 * fixed order and throws a NullPointerException naming the first missing id. On success every
 * field is non-null.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

/**
 * A view binding for the {@code multiple_memberships_found_view.xml} layout.
 */
public final class MultipleMembershipsFoundViewBinding implements ViewBinding {
    /**
     * Either the parent given to inflate or the view given to bind; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView multipleMembershipsFoundDescription;

    /**
     * Only the list view is exposed; this binding sets neither an adapter nor a layout manager,
     * and a RecyclerView shows no rows until both are set.
     */
    @NonNull
    public final RecyclerView multipleMembershipsFoundList;

    @NonNull
    public final TextView multipleMembershipsFoundTitle;

    @NonNull
    public final TextView multipleMembershipsNotFoundOr;

    @NonNull
    public final SadButton multipleMembershipsTryDifferentEmailButton;

    private MultipleMembershipsFoundViewBinding(
            @NonNull View rootView,
            @NonNull TextView multipleMembershipsFoundDescription,
            @NonNull RecyclerView multipleMembershipsFoundList,
            @NonNull TextView multipleMembershipsFoundTitle,
            @NonNull TextView multipleMembershipsNotFoundOr,
            @NonNull SadButton multipleMembershipsTryDifferentEmailButton
    ) {
        this.rootView = rootView;
        this.multipleMembershipsFoundDescription = multipleMembershipsFoundDescription;
        this.multipleMembershipsFoundList = multipleMembershipsFoundList;
        this.multipleMembershipsFoundTitle = multipleMembershipsFoundTitle;
        this.multipleMembershipsNotFoundOr = multipleMembershipsNotFoundOr;
        this.multipleMembershipsTryDifferentEmailButton =
                multipleMembershipsTryDifferentEmailButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MultipleMembershipsFoundViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // The parent is required because the layout is inflated into it and it then becomes the
        // root that bind searches.
        Objects.requireNonNull(parent, "parent");
        // Attaching happens inside this call because a non-null root is given without an attach
        // flag; the return value is not used.
        inflater.inflate(R.layout.multiple_memberships_found_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MultipleMembershipsFoundViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each assignment to id comes before its lookup, so after a break id still names the first
        // view that came back null.
        missingId:
        {
            id = R.id.multipleMembershipsFoundDescription;
            TextView multipleMembershipsFoundDescription = rootView.findViewById(id);
            if (multipleMembershipsFoundDescription == null) {
                break missingId;
            }

            id = R.id.multipleMembershipsFoundList;
            // The lookup result is cast to RecyclerView, so a view of another class under this id
            // throws ClassCastException rather than reaching the null check.
            RecyclerView multipleMembershipsFoundList = rootView.findViewById(id);
            if (multipleMembershipsFoundList == null) {
                break missingId;
            }

            id = R.id.multipleMembershipsFoundTitle;
            TextView multipleMembershipsFoundTitle = rootView.findViewById(id);
            if (multipleMembershipsFoundTitle == null) {
                break missingId;
            }

            id = R.id.multipleMembershipsNotFoundOr;
            TextView multipleMembershipsNotFoundOr = rootView.findViewById(id);
            if (multipleMembershipsNotFoundOr == null) {
                break missingId;
            }

            id = R.id.multipleMembershipsTryDifferentEmailButton;
            SadButton multipleMembershipsTryDifferentEmailButton = rootView.findViewById(id);
            if (multipleMembershipsTryDifferentEmailButton == null) {
                break missingId;
            }

            // Reached only after all five lookups return non-null views.
            return new MultipleMembershipsFoundViewBinding(rootView,
                    multipleMembershipsFoundDescription, multipleMembershipsFoundList,
                    multipleMembershipsFoundTitle, multipleMembershipsNotFoundOr,
                    multipleMembershipsTryDifferentEmailButton);
        }
        // Example: if the title is missing, the description and list have already been found, id
        // is R.id.multipleMembershipsFoundTitle, and the last two views are never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
