/*
 * Binds the home_personal_training layout, whose root is itself a LinearLayout, so no child
 * lookups are done. rootView and homeMobileCheckIn both refer to that root. inflate builds the
 * layout detached, adds it to a parent only on request, and passes it to bind.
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

public final class HomePersonalTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for each field.
   */
  @NonNull
  public final LinearLayout homeMobileCheckIn;

  private HomePersonalTrainingBinding(@NonNull LinearLayout rootView,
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
  public static HomePersonalTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePersonalTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. The manual add below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_personal_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePersonalTrainingBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView". A root that is not a LinearLayout fails at
    // the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout homeMobileCheckIn = (LinearLayout) rootView;

    return new HomePersonalTrainingBinding((LinearLayout) rootView, homeMobileCheckIn);
  }
}
