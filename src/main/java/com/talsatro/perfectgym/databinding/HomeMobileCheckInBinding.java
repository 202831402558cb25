/*
 * Binds the home_mobile_check_in layout, whose root is itself a LinearLayout, so no child lookups
 * are done. rootView and homeMobileCheckIn both refer to that root. inflate builds the layout
 * detached, optionally adds it to a parent, and passes it to bind.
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

public final class HomeMobileCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for each field.
   */
  @NonNull
  public final LinearLayout homeMobileCheckIn;

  private HomeMobileCheckInBinding(@NonNull LinearLayout rootView,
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
  public static HomeMobileCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMobileCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. The add below runs only
    // when attachToParent is true, and a null parent would then throw.
    View root = inflater.inflate(R.layout.home_mobile_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMobileCheckInBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView". A root of any other type than LinearLayout
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout homeMobileCheckIn = (LinearLayout) rootView;

    return new HomeMobileCheckInBinding((LinearLayout) rootView, homeMobileCheckIn);
  }
}
