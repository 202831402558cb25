/*
 * Binds the trainers_number_item layout, a FrameLayout whose only required child is the
 * restOfItems text view. inflate builds the tree, adds it to a parent when asked, and hands it to
 * bind. bind resolves that one id and wraps the view with the root.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class TrainersNumberItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView restOfItems;

  private TrainersNumberItemBinding(@NonNull FrameLayout rootView, @NonNull TextView restOfItems) {
    this.rootView = rootView;
    this.restOfItems = restOfItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainersNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation, but the root is attached to it only
   * through addView and only when attachToParent is true; a null parent in that case throws.
   */
  @NonNull
  public static TrainersNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trainers_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainersNumberItemBinding bind(@NonNull View rootView) {
    // With a single lookup, the error path can only name restOfItems. A root that is not a
    // FrameLayout fails at the cast below instead.
    int id;
    missingId: {
      id = R.id.restOfItems;
      TextView restOfItems = rootView.findViewById(id);
      if (restOfItems == null) {
        break missingId;
      }

      return new TrainersNumberItemBinding((FrameLayout) rootView, restOfItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
