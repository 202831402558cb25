package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.CompanyView;

/**
 * A row of the home drawer's company list: the company_item layout is a single CompanyView, which
 * is the root.
 */
public final class CompanyItemBinding implements ViewBinding {
  @NonNull
  private final CompanyView rootView;

  private CompanyItemBinding(@NonNull CompanyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CompanyView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another class throws ClassCastException.
    return new CompanyItemBinding((CompanyView) rootView);
  }
}
