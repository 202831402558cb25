/*
 * Binds the app bar, club list and toolbar of the check-in selection screen, which inflate places
 * directly into a required parent before binding against that parent. bind checks the three ids in
 * order and throws on the first one absent, naming it.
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

public final class CheckInSelectionScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClubListView clubListView;

  @NonNull
  public final Toolbar toolbar;

  private CheckInSelectionScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ClubListView clubListView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clubListView = clubListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container given to bind; after inflate that is the caller's parent, not a view
    // created by this class.
    return rootView;
  }

  @NonNull
  public static CheckInSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's views to parent so bind(parent) can find them; a null parent was
    // already rejected above with the message "parent".
    inflater.inflate(R.layout.check_in_selection_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckInSelectionScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clubListView;
      ClubListView clubListView = rootView.findViewById(id);
      if (clubListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; any miss breaks to the lines below with id
      // set to it.
      return new CheckInSelectionScreenBinding(rootView, appBarLayout, clubListView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
