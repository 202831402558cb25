/*
 * Binds the views of the class_rate_screen layout, which is inflated straight into a required
 * parent that then serves as the root. bind looks up the app bar, a RateClassList view, a
 * SwipeRefreshLayout and a toolbar by id, in that order. It throws with the resource name of the
 * first one missing, so a returned binding holds all four.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.classes.rating.RateClassList;
import com.google.android.material.appbar.AppBarLayout;

public final class ClassRateScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Custom view type from the app's rating package; the cast in bind fails if the layout declares
   * a different class under this id.
   */
  @NonNull
  public final RateClassList rateClassList;

  @NonNull
  public final SwipeRefreshLayout rateClassSwipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ClassRateScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RateClassList rateClassList,
      @NonNull SwipeRefreshLayout rateClassSwipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rateClassList = rateClassList;
    this.rateClassSwipeToRefresh = rateClassSwipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind is given
    // parent and not a new root.
    inflater.inflate(R.layout.class_rate_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassRateScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rateClassList;
      RateClassList rateClassList = (RateClassList) rootView.findViewById(id);
      if (rateClassList == null) {
        break missingId;
      }

      id = R.id.rateClassSwipeToRefresh;
      SwipeRefreshLayout rateClassSwipeToRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (rateClassSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ClassRateScreenBinding(rootView, appBarLayout, rateClassList,
          rateClassSwipeToRefresh, toolbar);
    }
    // Resolved only after a break, so id still holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
