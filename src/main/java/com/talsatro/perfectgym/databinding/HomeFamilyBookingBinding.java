/*
 * Wraps the home_family_booking layout, whose root LinearLayout is exposed both as the root and as
 * homeMobileCheckIn. inflate creates and optionally attaches the layout. bind only null-checks and
 * casts the root.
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

public final class HomeFamilyBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout homeMobileCheckIn;

  private HomeFamilyBookingBinding(@NonNull LinearLayout rootView,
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
  public static HomeFamilyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFamilyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_family_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFamilyBookingBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to fail on, so a null root is caught here and
    // reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, and it must be a LinearLayout or the cast throws
    // ClassCastException.
    LinearLayout homeMobileCheckIn = (LinearLayout) rootView;

    return new HomeFamilyBookingBinding((LinearLayout) rootView, homeMobileCheckIn);
  }
}
