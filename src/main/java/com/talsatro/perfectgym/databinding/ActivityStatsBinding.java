/*
 * Wraps a layout whose root must be a LinearLayout and which holds one icon ImageView and one
 * value TextView. Both inflate overloads end in bind. bind finds each child by id and only then
 * calls the private constructor, so every instance it returns holds both views.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ActivityStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statIconView;

  @NonNull
  public final TextView statValueView;

  private ActivityStatsBinding(@NonNull LinearLayout rootView, @NonNull ImageView statIconView,
      @NonNull TextView statValueView) {
    this.rootView = rootView;
    this.statIconView = statIconView;
    this.statValueView = statValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the add is
    // done by hand below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.statIconView;
      ImageView statIconView = rootView.findViewById(id);
      if (statIconView == null) {
        break missingId;
      }

      id = R.id.statValueView;
      TextView statValueView = rootView.findViewById(id);
      if (statValueView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when both children were found.
      return new ActivityStatsBinding((LinearLayout) rootView, statIconView, statValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
