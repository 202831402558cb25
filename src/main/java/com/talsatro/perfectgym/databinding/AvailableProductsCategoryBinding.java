/*
 * Binds a ConstraintLayout-rooted layout with an arrow ImageView and two TextViews, categoryName
 * and categoryDescription. The no-parent inflate delegates to the three-argument one. That
 * overload inflates the layout, optionally attaches it, and hands the root to bind. bind confirms
 * that all three children exist before building the holder, so callers can use the fields without
 * null checks.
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

public final class AvailableProductsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final TextView categoryName;

  /**
   * All four references are fixed at construction; the holder never looks views up again, so it
   * stays tied to the views bind found.
   */
  private AvailableProductsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView categoryDescription,
      @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.categoryDescription = categoryDescription;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableProductsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableProductsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.available_products_category, parent, false);
    if (attachToParent) {
      // findViewById searches only root and its descendants, so attaching root to parent first
      // does not change which views bind finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableProductsCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.categoryDescription;
      TextView categoryDescription = rootView.findViewById(id);
      if (categoryDescription == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // If bind is given a view whose ids match but whose root is not a ConstraintLayout, this
      // cast throws ClassCastException.
      return new AvailableProductsCategoryBinding((ConstraintLayout) rootView, arrow,
          categoryDescription, categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
