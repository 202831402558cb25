/*
 * Gives typed, non-null access to the fourteen views of the club details screen: app bar and
 * collapsing toolbar pieces, a tab layout, the four tab views, a photo list, a swipe-to-refresh
 * container, a OneOfLayout and a bottom navigation bar. inflate attaches the club_details_screen
 * layout to a required parent and binds that parent, so getRoot returns the parent rather than a
 * separate inflated root. bind resolves every id in alphabetical order and aborts at the first
 * missing one with a NullPointerException carrying its resource name. The binding keeps no state
 * beyond these final view references.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.clubs.details.tab.ClubAboutView;
import com.talsatro.perfectgym.clubs.details.tab.ClubClassesView;
import com.talsatro.perfectgym.clubs.details.tab.ClubContactsView;
import com.talsatro.perfectgym.clubs.details.tab.ClubTrainersView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class ClubDetailsScreenBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  /**
   * The four tab views are custom types, so a view under these ids that is not of that class makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ClubAboutView clubAboutView;

  @NonNull
  public final ClubClassesView clubClassesView;

  @NonNull
  public final ClubContactsView clubContactsView;

  @NonNull
  public final ClubTrainersView clubTrainersView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final OneOfLayout oneOfLayout;

  @NonNull
  public final RecyclerView photosView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContent;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ClubDetailsScreenBinding(@NonNull View rootView, @NonNull TextView addressView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationBar bottomNavigation,
      @NonNull ClubAboutView clubAboutView, @NonNull ClubClassesView clubClassesView,
      @NonNull ClubContactsView clubContactsView, @NonNull ClubTrainersView clubTrainersView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull OneOfLayout oneOfLayout,
      @NonNull RecyclerView photosView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarContent) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.clubAboutView = clubAboutView;
    this.clubClassesView = clubClassesView;
    this.clubContactsView = clubContactsView;
    this.clubTrainersView = clubTrainersView;
    this.collapsingToolbar = collapsingToolbar;
    this.oneOfLayout = oneOfLayout;
    this.photosView = photosView;
    this.swipeToRefresh = swipeToRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException on a null parent before inflating, because the views are added to
   * parent and parent is then the root to search.
   */
  @NonNull
  public static ClubDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_details_screen, parent);
    return bind(parent);
  }

  /**
   * Works with any view whose subtree holds all fourteen ids, such as an already inflated screen;
   * findViewById also matches rootView itself.
   */
  @NonNull
  public static ClubDetailsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every failed check breaks out of this block, skipping the constructor; the block never
    // completes normally because it ends in a return.
    missingId: {
      id = R.id.addressView;
      TextView addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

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

      id = R.id.clubAboutView;
      ClubAboutView clubAboutView = rootView.findViewById(id);
      if (clubAboutView == null) {
        break missingId;
      }

      id = R.id.clubClassesView;
      ClubClassesView clubClassesView = rootView.findViewById(id);
      if (clubClassesView == null) {
        break missingId;
      }

      id = R.id.clubContactsView;
      ClubContactsView clubContactsView = rootView.findViewById(id);
      if (clubContactsView == null) {
        break missingId;
      }

      id = R.id.clubTrainersView;
      ClubTrainersView clubTrainersView = rootView.findViewById(id);
      if (clubTrainersView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.oneOfLayout;
      OneOfLayout oneOfLayout = rootView.findViewById(id);
      if (oneOfLayout == null) {
        break missingId;
      }

      id = R.id.photosView;
      RecyclerView photosView = rootView.findViewById(id);
      if (photosView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // With duplicate ids in the tree, findViewById returns the first match in depth-first order,
      // so toolbar is whichever view with this id comes first.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      LinearLayout toolbarContent = rootView.findViewById(id);
      if (toolbarContent == null) {
        break missingId;
      }

      // All fourteen views were found, so the instance is built with them in the same order as the
      // lookups.
      return new ClubDetailsScreenBinding(rootView, addressView, appBarLayout,
          bottomNavigation, clubAboutView, clubClassesView, clubContactsView, clubTrainersView,
          collapsingToolbar, oneOfLayout, photosView, swipeToRefresh, tabLayout, toolbar,
          toolbarContent);
    }
    // id still holds the last id tried, which is the missing one. For example, if oneOfLayout is
    // absent, the message names its resource and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
