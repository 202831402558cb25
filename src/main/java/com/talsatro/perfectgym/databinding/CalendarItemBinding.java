/*
 * Binds a LinearLayout-rooted layout holding an indicator ImageView, a nested LinearLayout called
 * dateLayout, and two TextViews for day of month and day of week. Either inflate overload inflates
 * the layout, optionally attaches it, and passes the root to bind. bind checks the four ids in
 * turn and builds the holder only when all of them exist. The root and dateLayout are both
 * LinearLayouts but come from different sources: one is the cast root, the other comes from its
 * own id lookup.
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

public final class CalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookedDateIndicatorView;

  /**
   * Found by its own id, so it may be any LinearLayout under the root, including the root itself
   * if the root carries that id.
   */
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dayOfMonthView;

  @NonNull
  public final TextView dayOfWeekView;

  private CalendarItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookedDateIndicatorView, @NonNull LinearLayout dateLayout,
      @NonNull TextView dayOfMonthView, @NonNull TextView dayOfWeekView) {
    this.rootView = rootView;
    this.bookedDateIndicatorView = bookedDateIndicatorView;
    this.dateLayout = dateLayout;
    this.dayOfMonthView = dayOfMonthView;
    this.dayOfWeekView = dayOfWeekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bookedDateIndicatorView;
      ImageView bookedDateIndicatorView = rootView.findViewById(id);
      if (bookedDateIndicatorView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      // findViewById returns the first match it finds, so if the dateLayout id appeared twice,
      // this would bind whichever one it reached first.
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dayOfMonthView;
      TextView dayOfMonthView = rootView.findViewById(id);
      if (dayOfMonthView == null) {
        break missingId;
      }

      id = R.id.dayOfWeekView;
      TextView dayOfWeekView = rootView.findViewById(id);
      if (dayOfWeekView == null) {
        break missingId;
      }

      return new CalendarItemBinding((LinearLayout) rootView, bookedDateIndicatorView, dateLayout,
          dayOfMonthView, dayOfWeekView);
    }
    // Any of the four ids can end up here; the message names whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
