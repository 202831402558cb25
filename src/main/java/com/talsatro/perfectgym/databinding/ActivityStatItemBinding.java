/*
 * Binds the activity_stat_item layout: a ConstraintLayout root holding a divider, an icon, and
 * type and value TextViews. The inflate overloads inflate the layout without attaching it, add the
 * root to a parent when asked, and then bind from that root. bind looks up the four children in
 * order and throws, naming the first missing ID, so a constructed binding never holds a null
 * field.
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

/**
 * ViewBinding for {@code activity_stat_item}
 *
 */
public final class ActivityStatItemBinding implements ViewBinding {
  /**
   * Divider between activity stat items.
   */
  @NonNull
  public final View activityStatItemDivider;

  /**
   * Icon representing data in the stat component.
   */
  @NonNull
  public final ImageView activityStatItemIcon;

  /**
   * Activity statistic type information.
   */
  @NonNull
  public final TextView activityStatItemType;

  /**
   * Activity statistic value information.
   */
  @NonNull
  public final TextView activityStatItemValue;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so the only route to an instance is bind, once all four views have been found.
   */
  private ActivityStatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View activityStatItemDivider, @NonNull ImageView activityStatItemIcon,
      @NonNull TextView activityStatItemType, @NonNull TextView activityStatItemValue) {
    this.rootView = rootView;
    this.activityStatItemDivider = activityStatItemDivider;
    this.activityStatItemIcon = activityStatItemIcon;
    this.activityStatItemType = activityStatItemType;
    this.activityStatItemValue = activityStatItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and a non-null parent only supplies layout params. The root is
    // attached by addView below, not by the inflater.
    View root = inflater.inflate(R.layout.activity_stat_item, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws an NPE.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past this block with id holding the ID that failed. For example, if
    // only activityStatItemValue is missing, id is R.id.activityStatItemValue.
    missingId: {
      id = R.id.activityStatItemDivider;
      // Typed as a plain View, since the divider needs no widget-specific API.
      View activityStatItemDivider = rootView.findViewById(id);
      if (activityStatItemDivider == null) {
        break missingId;
      }

      id = R.id.activityStatItemIcon;
      ImageView activityStatItemIcon = rootView.findViewById(id);
      if (activityStatItemIcon == null) {
        break missingId;
      }

      id = R.id.activityStatItemType;
      TextView activityStatItemType = rootView.findViewById(id);
      if (activityStatItemType == null) {
        break missingId;
      }

      id = R.id.activityStatItemValue;
      TextView activityStatItemValue = rootView.findViewById(id);
      if (activityStatItemValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. Another root type
      // throws a ClassCastException here.
      return new ActivityStatItemBinding((ConstraintLayout) rootView, activityStatItemDivider,
          activityStatItemIcon, activityStatItemType, activityStatItemValue);
    }
    // Looks up the resource name for the failing ID so that the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
