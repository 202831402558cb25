/*
 * Gives typed access to the six views of the clubs screen layout: app bar, toolbar,
 * swipe-to-refresh container, club list, membership bar and bottom navigation. inflate adds the
 * layout to a caller's parent and then calls bind on that same parent, while bind can also be
 * called directly on any view tree that already holds these views. bind finds every view by ID
 * before it builds the binding, so an instance exists only once all six are found. Otherwise bind
 * throws and names the first ID it could not find.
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
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.clubs.ClubListView;
import com.talsatro.perfectgym.membershipbar.MembershipBarView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClubsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final ClubListView clubListView;

  @NonNull
  public final MembershipBarView clubsMembershipBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ClubsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationBar bottomNavigation, @NonNull ClubListView clubListView,
      @NonNull MembershipBarView clubsMembershipBar, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.clubListView = clubListView;
    this.clubsMembershipBar = clubsMembershipBar;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent. The bind that follows then
    // searches the whole parent, including any children it already had, and those children may
    // share one of these IDs.
    inflater.inflate(R.layout.clubs_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubsScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried. The
    // checks run in field order, so if both appBarLayout and toolbar are missing, only
    // appBarLayout is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.clubListView;
      ClubListView clubListView = rootView.findViewById(id);
      if (clubListView == null) {
        break missingId;
      }

      id = R.id.clubsMembershipBar;
      MembershipBarView clubsMembershipBar = rootView.findViewById(id);
      if (clubsMembershipBar == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ClubsScreenBinding(rootView, appBarLayout, bottomNavigation, clubListView,
          clubsMembershipBar, swipeToRefresh, toolbar);
    }
    // getResourceName turns the integer ID into its full resource name, in the form
    // package:id/toolbar when the toolbar lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
