/*
 * Binds the activity_configuration_item layout, whose root is a LinearLayout holding a checkbox
 * and a name TextView. Both inflate overloads inflate without attaching, add the root to the
 * parent themselves when asked, and then bind from that root. bind looks up the two children and,
 * if either is absent, throws an exception naming the first missing ID.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

/**
 * ViewBinding for {@code activity_configuration_item}
 *
 */
public final class ActivityConfigurationItemBinding implements ViewBinding {
  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout activityConfigurationItem;

  @NonNull
  public final AppCompatCheckBox activityConfigurationItemCheckbox;

  @NonNull
  public final TextView activityConfigurationItemName;

  @NonNull
  private final LinearLayout rootView;

  private ActivityConfigurationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityConfigurationItem,
      @NonNull AppCompatCheckBox activityConfigurationItemCheckbox,
      @NonNull TextView activityConfigurationItemName) {
    this.rootView = rootView;
    this.activityConfigurationItem = activityConfigurationItem;
    this.activityConfigurationItemCheckbox = activityConfigurationItemCheckbox;
    this.activityConfigurationItemName = activityConfigurationItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given it only supplies layout params,
    // and the attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_configuration_item, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws an NPE.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException before any ID is checked.
    LinearLayout activityConfigurationItem = (LinearLayout) rootView;

    int id;
    // A missing child breaks out of this block with id set to that child's ID. For example, if
    // only the name TextView is missing, id is R.id.activityConfigurationItemName.
    missingId: {
      id = R.id.activityConfigurationItemCheckbox;
      AppCompatCheckBox activityConfigurationItemCheckbox = rootView.findViewById(id);
      if (activityConfigurationItemCheckbox == null) {
        break missingId;
      }

      id = R.id.activityConfigurationItemName;
      TextView activityConfigurationItemName = rootView.findViewById(id);
      if (activityConfigurationItemName == null) {
        break missingId;
      }

      return new ActivityConfigurationItemBinding((LinearLayout) rootView, activityConfigurationItem,
          activityConfigurationItemCheckbox, activityConfigurationItemName);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
