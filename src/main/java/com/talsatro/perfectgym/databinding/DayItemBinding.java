/*
 * Holds the date and week-day text views of the day_item layout, whose root must be a
 * ConstraintLayout. inflate creates the tree with an optional parent and optional attach, then
 * bind checks both ids in order and throws for the first missing one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class DayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView weekDayView;

  private DayItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateView,
      @NonNull TextView weekDayView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.weekDayView = weekDayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root. A true
    // attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dateView;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.weekDayView;
      TextView weekDayView = rootView.findViewById(id);
      if (weekDayView == null) {
        break missingId;
      }

      return new DayItemBinding((ConstraintLayout) rootView, dateView, weekDayView);
    }
    // For example, a layout with dateView but no weekDayView breaks out at the second check, and
    // the message names weekDayView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
