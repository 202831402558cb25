/*
 * Collects the eight child views of the membership-not-found layout, including a SadButton and a
 * LinearLayout frame, into one object so a screen can reach them without searching by id. The
 * two-argument inflate attaches the layout to a required parent and binds against that parent,
 * which becomes the root. bind checks the ids in a fixed order and stops at the first one that is
 * absent. It then throws a NullPointerException built from that id's resource name. On success
 * every public field is non-null and stays fixed for the life of the binding.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

/**
 * A view binding for the {@code membership_not_found_view.xml} layout.
 */
public final class MembershipNotFoundViewBinding implements ViewBinding {
    /**
     * The parent passed to inflate, or the view passed to bind; getRoot hands back this view, not
     * a view created from the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Each public field is assigned once, in the private constructor that only bind calls, so a
     * binding never holds a partly found set of views.
     */
    @NonNull
    public final LinearLayout checkWhyFrame;

    @NonNull
    public final Button membershipNotFoundCheckWhyButton;

    @NonNull
    public final SadButton membershipNotFoundDiscoverAsGuestButton;

    @NonNull
    public final TextView membershipNotFoundEmail;

    @NonNull
    public final ImageView membershipNotFoundImage;

    @NonNull
    public final TextView membershipNotFoundOr;

    @NonNull
    public final TextView membershipNotFoundTitle;

    @NonNull
    public final Button membershipNotFoundTryWithDifferentEmailButton;

    private MembershipNotFoundViewBinding(
            @NonNull View rootView,
            @NonNull LinearLayout checkWhyFrame,
            @NonNull Button membershipNotFoundCheckWhyButton,
            @NonNull SadButton membershipNotFoundDiscoverAsGuestButton,
            @NonNull TextView membershipNotFoundEmail,
            @NonNull ImageView membershipNotFoundImage,
            @NonNull TextView membershipNotFoundOr,
            @NonNull TextView membershipNotFoundTitle,
            @NonNull Button membershipNotFoundTryWithDifferentEmailButton
    ) {
        this.rootView = rootView;
        this.checkWhyFrame = checkWhyFrame;
        this.membershipNotFoundCheckWhyButton = membershipNotFoundCheckWhyButton;
        this.membershipNotFoundDiscoverAsGuestButton = membershipNotFoundDiscoverAsGuestButton;
        this.membershipNotFoundEmail = membershipNotFoundEmail;
        this.membershipNotFoundImage = membershipNotFoundImage;
        this.membershipNotFoundOr = membershipNotFoundOr;
        this.membershipNotFoundTitle = membershipNotFoundTitle;
        this.membershipNotFoundTryWithDifferentEmailButton =
                membershipNotFoundTryWithDifferentEmailButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MembershipNotFoundViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // A null parent is rejected up front because the inflated views are attached to it and
        // bind then searches it; without it there is nothing to bind.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent; the returned view is not kept because parent itself is what bind searches.
        inflater.inflate(R.layout.membership_not_found_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MembershipNotFoundViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is updated before each lookup, so when a break leaves the block, id is the one whose
        // view was null.
        missingId:
        {
            id = R.id.checkWhyFrame;
            // findViewById searches rootView and its descendants, and the result is cast to the
            // declared type. A view with this id but of another class fails with
            // ClassCastException instead of reaching the null check.
            LinearLayout checkWhyFrame = rootView.findViewById(id);
            if (checkWhyFrame == null) {
                break missingId;
            }

            id = R.id.membershipNotFoundCheckWhyButton;
            Button membershipNotFoundCheckWhyButton = rootView.findViewById(id);
            if (membershipNotFoundCheckWhyButton == null) {
                break missingId;
            }

            id = R.id.membershipNotFoundDiscoverAsGuestButton;
            SadButton membershipNotFoundDiscoverAsGuestButton = rootView.findViewById(id);
            if (membershipNotFoundDiscoverAsGuestButton == null) {
                break missingId;
            }

            id = R.id.membershipNotFoundEmail;
            TextView membershipNotFoundEmail = rootView.findViewById(id);
            if (membershipNotFoundEmail == null) {
                break missingId;
            }

            id = R.id.membershipNotFoundImage;
            ImageView membershipNotFoundImage = rootView.findViewById(id);
            if (membershipNotFoundImage == null) {
                break missingId;
            }

            id = R.id.membershipNotFoundOr;
            TextView membershipNotFoundOr = rootView.findViewById(id);
            if (membershipNotFoundOr == null) {
                break missingId;
            }

            id = R.id.membershipNotFoundTitle;
            TextView membershipNotFoundTitle = rootView.findViewById(id);
            if (membershipNotFoundTitle == null) {
                break missingId;
            }

            id = R.id.membershipNotFoundTryWithDifferentEmailButton;
            Button membershipNotFoundTryWithDifferentEmailButton = rootView.findViewById(id);
            if (membershipNotFoundTryWithDifferentEmailButton == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new MembershipNotFoundViewBinding(rootView, checkWhyFrame,
                    membershipNotFoundCheckWhyButton, membershipNotFoundDiscoverAsGuestButton,
                    membershipNotFoundEmail, membershipNotFoundImage, membershipNotFoundOr,
                    membershipNotFoundTitle, membershipNotFoundTryWithDifferentEmailButton);
        }
        // Example: if the frame, the check-why button and the SadButton are found but the email
        // text is not, the block ends with id set to R.id.membershipNotFoundEmail. The image,
        // title and later views are never searched for, and the message reports
        // package:id/membershipNotFoundEmail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
