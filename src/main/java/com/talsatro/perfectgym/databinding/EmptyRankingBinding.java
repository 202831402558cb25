/*
 * Binds the empty_ranking layout, whose root is a ConstraintLayout holding an icon and two text
 * views. inflate builds the tree and defers to bind, which finds the three children by ID and
 * throws on the first missing one. The root itself is exposed twice, as getRoot and as
 * emptyRankingView.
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

public final class EmptyRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyRankingDescriptionView;

  @NonNull
  public final ImageView emptyRankingIcon;

  @NonNull
  public final TextView emptyRankingTextView;

  /**
   * This is the same object as rootView, so it never needs its own lookup. It lets callers reach
   * the root through a public field named after the layout's root ID.
   */
  @NonNull
  public final ConstraintLayout emptyRankingView;

  private EmptyRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyRankingDescriptionView, @NonNull ImageView emptyRankingIcon,
      @NonNull TextView emptyRankingTextView, @NonNull ConstraintLayout emptyRankingView) {
    this.rootView = rootView;
    this.emptyRankingDescriptionView = emptyRankingDescriptionView;
    this.emptyRankingIcon = emptyRankingIcon;
    this.emptyRankingTextView = emptyRankingTextView;
    this.emptyRankingView = emptyRankingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, which keeps root as the ConstraintLayout itself. That
    // matters because bind casts it.
    View root = inflater.inflate(R.layout.empty_ranking, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.emptyRankingDescriptionView;
      TextView emptyRankingDescriptionView = rootView.findViewById(id);
      if (emptyRankingDescriptionView == null) {
        break missingId;
      }

      id = R.id.emptyRankingIcon;
      ImageView emptyRankingIcon = rootView.findViewById(id);
      if (emptyRankingIcon == null) {
        break missingId;
      }

      id = R.id.emptyRankingTextView;
      TextView emptyRankingTextView = rootView.findViewById(id);
      if (emptyRankingTextView == null) {
        break missingId;
      }

      // The root view stands in for emptyRankingView rather than being found by ID. The cast
      // therefore requires the root passed to bind to be a ConstraintLayout.
      ConstraintLayout emptyRankingView = (ConstraintLayout) rootView;

      // rootView is cast twice, once for the private root field and once above for
      // emptyRankingView. Both therefore refer to the same view.
      return new EmptyRankingBinding((ConstraintLayout) rootView, emptyRankingDescriptionView,
          emptyRankingIcon, emptyRankingTextView, emptyRankingView);
    }
    // Only the three child lookups can reach this point. A root of the wrong type fails earlier,
    // at the cast, with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
