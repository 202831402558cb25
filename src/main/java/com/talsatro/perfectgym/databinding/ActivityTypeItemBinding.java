/*
 * Binds a layout rooted in a ConstraintLayout that holds two ImageViews and a name TextView. Both
 * inflate overloads end in bind, which looks up the three children by id under the given root. It
 * builds the holder only when all three are found; otherwise it throws a NullPointerException
 * naming the first absent id. The fields are set once and never reassigned.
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

public final class ActivityTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityTypeItemArrow;

  @NonNull
  public final ImageView activityTypeItemIcon;

  @NonNull
  public final TextView activityTypeItemName;

  /**
   * Private, so bind is the only way to build one, and every field it receives has already passed
   * a null check.
   */
  private ActivityTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityTypeItemArrow, @NonNull ImageView activityTypeItemIcon,
      @NonNull TextView activityTypeItemName) {
    this.rootView = rootView;
    this.activityTypeItemArrow = activityTypeItemArrow;
    this.activityTypeItemIcon = activityTypeItemIcon;
    this.activityTypeItemName = activityTypeItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it; the addView below adds it only when asked.
    View root = inflater.inflate(R.layout.activity_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.activityTypeItemArrow;
      ImageView activityTypeItemArrow = rootView.findViewById(id);
      if (activityTypeItemArrow == null) {
        break missingId;
      }

      id = R.id.activityTypeItemIcon;
      ImageView activityTypeItemIcon = rootView.findViewById(id);
      if (activityTypeItemIcon == null) {
        break missingId;
      }

      id = R.id.activityTypeItemName;
      TextView activityTypeItemName = rootView.findViewById(id);
      if (activityTypeItemName == null) {
        break missingId;
      }

      return new ActivityTypeItemBinding((ConstraintLayout) rootView, activityTypeItemArrow,
          activityTypeItemIcon, activityTypeItemName);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one;
    // getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
