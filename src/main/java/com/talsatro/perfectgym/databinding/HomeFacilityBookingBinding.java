/*
 * Wraps the home_facility_booking layout, whose LinearLayout root is also its only bound view.
 * inflate builds the layout and optionally attaches it. bind casts the root without any child
 * lookup.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class HomeFacilityBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout homeMobileCheckIn;

  private HomeFacilityBookingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeMobileCheckIn) {
    this.rootView = rootView;
    this.homeMobileCheckIn = homeMobileCheckIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFacilityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFacilityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_facility_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFacilityBookingBinding bind(@NonNull View rootView) {
    // No findViewById runs here, so a null root is rejected explicitly with the message "rootView"
    // rather than failing on a later call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as homeMobileCheckIn; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout homeMobileCheckIn = (LinearLayout) rootView;

    return new HomeFacilityBookingBinding((LinearLayout) rootView, homeMobileCheckIn);
  }
}
