/*
 * Binds the classes filter screen, whose layout is inflated straight into a caller-supplied parent
 * rather than into a standalone root. inflate requires that parent, adds the layout's views to it,
 * and then binds the parent itself. getRoot therefore returns the container the caller passed in.
 * bind finds the app bar, the toolbar and the two custom filter section views by id, and throws
 * naming the first one missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.classes.filter.ClubsFilterSection;
import com.talsatro.perfectgym.classes.filter.FavouritesFilterSection;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClassesFilterScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The lookup result is cast to this custom view type, so a different view at this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ClubsFilterSection clubsSection;

  @NonNull
  public final FavouritesFilterSection favouritesSection;

  @NonNull
  public final Toolbar toolbar;

  private ClassesFilterScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ClubsFilterSection clubsSection,
      @NonNull FavouritesFilterSection favouritesSection, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clubsSection = clubsSection;
    this.favouritesSection = favouritesSection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the inflation below attaches into parent and bind then runs on it. A
    // null parent throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // This inflate overload attaches to parent and returns it, which is why bind is given parent
    // rather than the inflated view.
    inflater.inflate(R.layout.classes_filter_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassesFilterScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clubsSection;
      ClubsFilterSection clubsSection = rootView.findViewById(id);
      if (clubsSection == null) {
        break missingId;
      }

      id = R.id.favouritesSection;
      FavouritesFilterSection favouritesSection = rootView.findViewById(id);
      if (favouritesSection == null) {
        break missingId;
      }

      // The toolbar is checked last, so if it and any earlier view were both missing, only the
      // earlier one would be named.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ClassesFilterScreenBinding((View) rootView, appBarLayout, clubsSection,
          favouritesSection, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
