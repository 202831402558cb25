/*
 * Binds one goal-type list row: its ConstraintLayout root plus the icon, name, description and
 * arrow views. inflate creates the goal_type_item layout, optionally adds it to a parent, and
 * passes the new root to bind. bind resolves the four children or throws naming the first missing
 * ID.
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

public final class GoalTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goalTypeItemArrow;

  @NonNull
  public final TextView goalTypeItemDescription;

  @NonNull
  public final ImageView goalTypeItemIcon;

  @NonNull
  public final TextView goalTypeItemName;

  private GoalTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goalTypeItemArrow, @NonNull TextView goalTypeItemDescription,
      @NonNull ImageView goalTypeItemIcon, @NonNull TextView goalTypeItemName) {
    this.rootView = rootView;
    this.goalTypeItemArrow = goalTypeItemArrow;
    this.goalTypeItemDescription = goalTypeItemDescription;
    this.goalTypeItemIcon = goalTypeItemIcon;
    this.goalTypeItemName = goalTypeItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the row itself rather than the parent, which only supplies
    // layout params. Attaching is done by addView instead, and attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.goal_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so if goalTypeItemIcon were the first view not found,
    // the block exits with id equal to R.id.goalTypeItemIcon and the exception names it.
    missingId: {
      id = R.id.goalTypeItemArrow;
      ImageView goalTypeItemArrow = rootView.findViewById(id);
      if (goalTypeItemArrow == null) {
        break missingId;
      }

      id = R.id.goalTypeItemDescription;
      TextView goalTypeItemDescription = rootView.findViewById(id);
      if (goalTypeItemDescription == null) {
        break missingId;
      }

      id = R.id.goalTypeItemIcon;
      ImageView goalTypeItemIcon = rootView.findViewById(id);
      if (goalTypeItemIcon == null) {
        break missingId;
      }

      id = R.id.goalTypeItemName;
      TextView goalTypeItemName = rootView.findViewById(id);
      if (goalTypeItemName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException even after all four children were found.
      return new GoalTypeItemBinding((ConstraintLayout) rootView, goalTypeItemArrow,
          goalTypeItemDescription, goalTypeItemIcon, goalTypeItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
