/*
 * Binds the home_manage_memberships layout, whose root is itself a LinearLayout, so no child
 * lookups are done. Both rootView and homeMobileCheckIn refer to that same root. inflate builds
 * the layout detached, adds it to the parent only when asked, and then passes it to bind.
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

public final class HomeManageMembershipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for each field.
   */
  @NonNull
  public final LinearLayout homeMobileCheckIn;

  private HomeManageMembershipsBinding(@NonNull LinearLayout rootView,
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
  public static HomeManageMembershipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeManageMembershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. Adding is done below when
    // asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.home_manage_memberships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeManageMembershipsBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView". A root that is not a LinearLayout fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout homeMobileCheckIn = (LinearLayout) rootView;

    return new HomeManageMembershipsBinding((LinearLayout) rootView, homeMobileCheckIn);
  }
}
