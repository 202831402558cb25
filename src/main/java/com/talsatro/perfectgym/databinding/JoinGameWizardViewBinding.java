/*
 * Binds the join_game_wizard_view layout, whose views are placed straight into a parent the caller
 * supplies; that parent serves as the root. inflate adds the layout's content to the parent and
 * then calls bind on the parent. bind finds twelve views by ID, from the cancel button through the
 * loader. The loader is not kept as a plain view: bind hands it to LoaderBinding.bind and stores
 * the binding that call returns. If any lookup fails, binding stops and throws with the missing
 * ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

/**
 * A view binding for {@code R.layout.join_game_wizard_view} resource layout.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier", "unused"})
public final class JoinGameWizardViewBinding implements ViewBinding {
    // Typed as View because it is whatever parent inflate received, or the view passed to bind.
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView joinGameWizardCancelButton;

    @NonNull
    public final ImageView joinGameWizardCloseIcon;

    @NonNull
    public final TextView joinGameWizardComment;

    @NonNull
    public final LinearLayout joinGameWizardCommentFrame;

    @NonNull
    public final Button joinGameWizardConfirmButton;

    @NonNull
    public final TextView joinGameWizardDescription;

    @NonNull
    public final TextView joinGameWizardDescriptionBelowItems;

    @NonNull
    public final RecyclerView joinGameWizardHorizontalItems;

    @NonNull
    public final ImageView joinGameWizardThumbUpIcon;

    @NonNull
    public final TextView joinGameWizardTitle;

    @NonNull
    public final RecyclerView joinGameWizardVerticalItems;

    // A nested binding for the view with ID loader, built by LoaderBinding.bind inside bind below.
    @NonNull
    public final LoaderBinding loader;

    private JoinGameWizardViewBinding(@NonNull View rootView, @NonNull TextView joinGameWizardCancelButton, @NonNull ImageView joinGameWizardCloseIcon, @NonNull TextView joinGameWizardComment, @NonNull LinearLayout joinGameWizardCommentFrame, @NonNull Button joinGameWizardConfirmButton, @NonNull TextView joinGameWizardDescription, @NonNull TextView joinGameWizardDescriptionBelowItems, @NonNull RecyclerView joinGameWizardHorizontalItems, @NonNull ImageView joinGameWizardThumbUpIcon, @NonNull TextView joinGameWizardTitle, @NonNull RecyclerView joinGameWizardVerticalItems, @NonNull LoaderBinding loader) {
        this.rootView = rootView;
        this.joinGameWizardCancelButton = joinGameWizardCancelButton;
        this.joinGameWizardCloseIcon = joinGameWizardCloseIcon;
        this.joinGameWizardComment = joinGameWizardComment;
        this.joinGameWizardCommentFrame = joinGameWizardCommentFrame;
        this.joinGameWizardConfirmButton = joinGameWizardConfirmButton;
        this.joinGameWizardDescription = joinGameWizardDescription;
        this.joinGameWizardDescriptionBelowItems = joinGameWizardDescriptionBelowItems;
        this.joinGameWizardHorizontalItems = joinGameWizardHorizontalItems;
        this.joinGameWizardThumbUpIcon = joinGameWizardThumbUpIcon;
        this.joinGameWizardTitle = joinGameWizardTitle;
        this.joinGameWizardVerticalItems = joinGameWizardVerticalItems;
        this.loader = loader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // Requires a parent because the layout's views are added directly to it, and the parent
    // becomes the binding's root.
    @NonNull
    public static JoinGameWizardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", before anything is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent, so after this call the
        // views live inside parent and can be found from it.
        inflater.inflate(R.layout.join_game_wizard_view, parent);
        // Binds the parent, not the value inflate returned, so getRoot of the result is the
        // parent. The lookups in bind search the parent's whole subtree.
        return bind(parent);
    }

    @NonNull
    public static JoinGameWizardViewBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Each lookup sets id first, so a break below leaves id naming the view that was not
            // found. Only the first missing view in this order is reported.
            id = R.id.joinGameWizardCancelButton;
            TextView joinGameWizardCancelButton = rootView.findViewById(id);
            if (joinGameWizardCancelButton == null) {
                break missingId;
            }

            id = R.id.joinGameWizardCloseIcon;
            ImageView joinGameWizardCloseIcon = rootView.findViewById(id);
            if (joinGameWizardCloseIcon == null) {
                break missingId;
            }

            id = R.id.joinGameWizardComment;
            TextView joinGameWizardComment = rootView.findViewById(id);
            if (joinGameWizardComment == null) {
                break missingId;
            }

            id = R.id.joinGameWizardCommentFrame;
            LinearLayout joinGameWizardCommentFrame = rootView.findViewById(id);
            if (joinGameWizardCommentFrame == null) {
                break missingId;
            }

            id = R.id.joinGameWizardConfirmButton;
            Button joinGameWizardConfirmButton = rootView.findViewById(id);
            if (joinGameWizardConfirmButton == null) {
                break missingId;
            }

            id = R.id.joinGameWizardDescription;
            TextView joinGameWizardDescription = rootView.findViewById(id);
            if (joinGameWizardDescription == null) {
                break missingId;
            }

            id = R.id.joinGameWizardDescriptionBelowItems;
            TextView joinGameWizardDescriptionBelowItems = rootView.findViewById(id);
            if (joinGameWizardDescriptionBelowItems == null) {
                break missingId;
            }

            id = R.id.joinGameWizardHorizontalItems;
            RecyclerView joinGameWizardHorizontalItems = rootView.findViewById(id);
            if (joinGameWizardHorizontalItems == null) {
                break missingId;
            }

            id = R.id.joinGameWizardThumbUpIcon;
            ImageView joinGameWizardThumbUpIcon = rootView.findViewById(id);
            if (joinGameWizardThumbUpIcon == null) {
                break missingId;
            }

            id = R.id.joinGameWizardTitle;
            TextView joinGameWizardTitle = rootView.findViewById(id);
            if (joinGameWizardTitle == null) {
                break missingId;
            }

            id = R.id.joinGameWizardVerticalItems;
            RecyclerView joinGameWizardVerticalItems = rootView.findViewById(id);
            if (joinGameWizardVerticalItems == null) {
                break missingId;
            }

            id = R.id.loader;
            // Only checked for presence here; typed access to its contents comes from
            // LoaderBinding.bind below.
            View loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }
            // Runs only after the loader view was found, so bind never receives null here. Any
            // exception thrown inside it is not caught and propagates to the caller unchanged.
            LoaderBinding binding_loader = LoaderBinding.bind(loader);

            return new JoinGameWizardViewBinding(rootView, joinGameWizardCancelButton,
                    joinGameWizardCloseIcon, joinGameWizardComment, joinGameWizardCommentFrame,
                    joinGameWizardConfirmButton, joinGameWizardDescription,
                    joinGameWizardDescriptionBelowItems, joinGameWizardHorizontalItems,
                    joinGameWizardThumbUpIcon, joinGameWizardTitle, joinGameWizardVerticalItems,
                    binding_loader);
        }
        // For example, if the title is present but joinGameWizardVerticalItems is not, id is
        // R.id.joinGameWizardVerticalItems, and the message ends with that name in the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
