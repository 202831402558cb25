package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

/**
 * Holds R.layout.bottom_navigation_bar, whose root navigationLayout holds one item per module.
 */
public final class BottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navigationLayout;

  private BottomNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navigationLayout) {
    this.rootView = rootView;
    this.navigationLayout = navigationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the bar, not parent, is the bound root; attached below when asked.
    View root = inflater.inflate(R.layout.bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is navigationLayout: a root of another class throws ClassCastException.
   */
  @NonNull
  public static BottomNavigationBarBinding bind(@NonNull View rootView) {
    LinearLayout navigationLayout = (LinearLayout) rootView;
    return new BottomNavigationBarBinding(navigationLayout, navigationLayout);
  }
}
