/*
 * Binds the activity_item layout, a ConstraintLayout root holding an arrow, service, time and
 * title texts, a type icon and a FlexboxLayout for stats. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, and then bind from that root. bind finds the six
 * children by ID in a fixed order and throws, naming the first ID it can't find.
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
import com.google.android.flexbox.FlexboxLayout;

/**
 * ViewBinding for {@code activity_item}
 *
 */
public final class ActivityItemBinding implements ViewBinding {
  /**
   * Activity's detail arrow.
   */
  @NonNull
  public final ImageView activityArrow;

  /**
   * Required: bind throws before construction if this view is missing.
   */
  @NonNull
  public final TextView activityServiceView;

  /**
   * A FlexboxLayout from the flexbox library, bound by ID like the plain widgets.
   */
  @NonNull
  public final FlexboxLayout activityStatsLayout;

  /**
   * Time when activity took a place.
   */
  @NonNull
  public final TextView activityTimeView;

  /**
   * Activity's title.
   */
  @NonNull
  public final TextView activityTitleView;

  /**
   * Activity's type icon.
   */
  @NonNull
  public final ImageView activityTypeIconView;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private ActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityArrow, @NonNull TextView activityServiceView,
      @NonNull FlexboxLayout activityStatsLayout, @NonNull TextView activityTimeView,
      @NonNull TextView activityTitleView, @NonNull ImageView activityTypeIconView) {
    this.rootView = rootView;
    this.activityArrow = activityArrow;
    this.activityServiceView = activityServiceView;
    this.activityStatsLayout = activityStatsLayout;
    this.activityTimeView = activityTimeView;
    this.activityTitleView = activityTitleView;
    this.activityTypeIconView = activityTypeIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. A non-null parent only supplies layout params, and the
    // attachment happens in the addView call below.
    View root = inflater.inflate(R.layout.activity_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws an NPE.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to that view's ID. For example, if
    // activityTimeView is missing, id is R.id.activityTimeView and the three views found before it
    // are discarded.
    missingId: {
      id = R.id.activityArrow;
      ImageView activityArrow = rootView.findViewById(id);
      if (activityArrow == null) {
        break missingId;
      }

      id = R.id.activityServiceView;
      TextView activityServiceView = rootView.findViewById(id);
      if (activityServiceView == null) {
        break missingId;
      }

      id = R.id.activityStatsLayout;
      FlexboxLayout activityStatsLayout = rootView.findViewById(id);
      if (activityStatsLayout == null) {
        break missingId;
      }

      id = R.id.activityTimeView;
      TextView activityTimeView = rootView.findViewById(id);
      if (activityTimeView == null) {
        break missingId;
      }

      id = R.id.activityTitleView;
      TextView activityTitleView = rootView.findViewById(id);
      if (activityTitleView == null) {
        break missingId;
      }

      id = R.id.activityTypeIconView;
      ImageView activityTypeIconView = rootView.findViewById(id);
      if (activityTypeIconView == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException only when all IDs are present.
      return new ActivityItemBinding((ConstraintLayout) rootView, activityArrow,
          activityServiceView, activityStatsLayout, activityTimeView, activityTitleView,
          activityTypeIconView);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
