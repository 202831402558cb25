package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

/**
 * Binding of the loader layout, a progress indicator that screens include under the loader id. It
 * binds no views besides its root.
 */
public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private LoaderBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a loader layout, a ProgressBar, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    return new LoaderBinding((ProgressBar) rootView);
  }
}
