/*
 * Binds the club filter screen's views into a caller-supplied parent, which is also the root that
 * getRoot returns. inflate attaches the layout's views to parent and hands that same parent to
 * bind, which finds the app bar, the club list and the toolbar in that order and throws naming the
 * first missing id.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.clubs.ClubListView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class FilterClubScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClubListView clubListView;

  @NonNull
  public final Toolbar toolbar;

  private FilterClubScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ClubListView clubListView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clubListView = clubListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterClubScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before the layout is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.filter_club_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterClubScreenBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clubListView;
      // Typed lookup: if the view under this id is not a ClubListView, the assignment throws
      // ClassCastException rather than breaking out.
      ClubListView clubListView = rootView.findViewById(id);
      if (clubListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FilterClubScreenBinding(rootView, appBarLayout, clubListView, toolbar);
    }
    // Only the first missing id is reported; with both clubListView and toolbar absent, the
    // message names clubListView because the toolbar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
