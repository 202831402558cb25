/*
 * Binds the membership screen's OneOfLayout, its loader and its four membership views, so the code
 * driving the screen can reach each one directly. inflate attaches the layout to the given parent
 * and binds that parent as root. bind looks up the views in a fixed order. The loader is found as
 * a plain View and then wrapped by LoaderBinding.bind, so callers reach its inner views through
 * the nested loader binding. A missing id ends the lookups and throws a NullPointerException
 * naming that id.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.membership.views.ConfirmAccountView;
import com.talsatro.perfectgym.membership.views.MembershipNotFoundView;
import com.talsatro.perfectgym.membership.views.MultipleMembershipsFoundView;
import com.talsatro.perfectgym.membership.views.OneMembershipFoundView;
import com.talsatro.perfectgym.widget.OneOfLayout;

import java.util.Objects;

/**
 * A view binding for the {@code membership_screen.xml} layout.
 */
public final class MembershipScreenBinding implements ViewBinding {
    /**
     * The parent passed to inflate or the view passed to bind; every other field was found beneath
     * it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConfirmAccountView emailNotConfirmedView;

    /**
     * Unlike the other fields, this holds a binding rather than a view; it wraps the view found
     * under R.id.loader.
     */
    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final OneMembershipFoundView membershipFoundView;

    @NonNull
    public final MembershipNotFoundView membershipNotFoundView;

    @NonNull
    public final MultipleMembershipsFoundView multipleMembershipsFoundView;

    @NonNull
    public final OneOfLayout oneOfLayout;

    private MembershipScreenBinding(
            @NonNull View rootView,
            @NonNull ConfirmAccountView emailNotConfirmedView,
            @NonNull LoaderBinding loader,
            @NonNull OneMembershipFoundView membershipFoundView,
            @NonNull MembershipNotFoundView membershipNotFoundView,
            @NonNull MultipleMembershipsFoundView multipleMembershipsFoundView,
            @NonNull OneOfLayout oneOfLayout
    ) {
        this.rootView = rootView;
        this.emailNotConfirmedView = emailNotConfirmedView;
        this.loader = loader;
        this.membershipFoundView = membershipFoundView;
        this.membershipNotFoundView = membershipNotFoundView;
        this.multipleMembershipsFoundView = multipleMembershipsFoundView;
        this.oneOfLayout = oneOfLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MembershipScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // The parent is mandatory because the layout's views are attached to it and it then serves
        // as the root that bind searches.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.membership_screen, parent);
        return bind(parent);
    }

    @NonNull
    public static MembershipScreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.emailNotConfirmedView;
            ConfirmAccountView emailNotConfirmedView = rootView.findViewById(id);
            if (emailNotConfirmedView == null) {
                break missingId;
            }

            id = R.id.loader;
            // The loader is fetched as a plain View because only its nested binding is stored; a
            // null here breaks out like any other missing view.
            View loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so whatever LoaderBinding.bind does with the
            // loader view happens before membershipFoundView is searched for.
            LoaderBinding binding_loader = LoaderBinding.bind(loader);

            id = R.id.membershipFoundView;
            OneMembershipFoundView membershipFoundView = rootView.findViewById(id);
            if (membershipFoundView == null) {
                break missingId;
            }

            id = R.id.membershipNotFoundView;
            MembershipNotFoundView membershipNotFoundView = rootView.findViewById(id);
            if (membershipNotFoundView == null) {
                break missingId;
            }

            id = R.id.multipleMembershipsFoundView;
            MultipleMembershipsFoundView multipleMembershipsFoundView = rootView.findViewById(id);
            if (multipleMembershipsFoundView == null) {
                break missingId;
            }

            id = R.id.oneOfLayout;
            OneOfLayout oneOfLayout = rootView.findViewById(id);
            if (oneOfLayout == null) {
                break missingId;
            }

            // The loader argument is the nested binding, not the raw loader view found above.
            return new MembershipScreenBinding(rootView, emailNotConfirmedView, binding_loader,
                    membershipFoundView, membershipNotFoundView, multipleMembershipsFoundView,
                    oneOfLayout);
        }
        // Example: if the loader and the three membership views exist but oneOfLayout does not, id
        // is R.id.oneOfLayout when the block ends and the message reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
