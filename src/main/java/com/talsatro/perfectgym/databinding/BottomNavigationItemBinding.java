/*
 * Binds a LinearLayout-rooted navigation item with one icon ImageView and one label TextView. Both
 * inflate overloads produce the root and hand it to bind. bind checks both ids before
 * constructing, so each holder carries both children and a root cast to LinearLayout.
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

public final class BottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navItemIconView;

  @NonNull
  public final TextView navItemLabelView;

  /**
   * Only bind calls this, and only after both lookups succeed.
   */
  private BottomNavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navItemIconView, @NonNull TextView navItemLabelView) {
    this.rootView = rootView;
    this.navItemIconView = navItemIconView;
    this.navItemLabelView = navItemLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies the root's layout params here; attaching is left to the
    // attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.navItemIconView;
      ImageView navItemIconView = rootView.findViewById(id);
      if (navItemIconView == null) {
        break missingId;
      }

      id = R.id.navItemLabelView;
      TextView navItemLabelView = rootView.findViewById(id);
      if (navItemLabelView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when both
      // children were found.
      return new BottomNavigationItemBinding((LinearLayout) rootView, navItemIconView,
          navItemLabelView);
    }
    // For a missing label, id is R.id.navItemLabelView at this point because the icon lookup
    // already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
