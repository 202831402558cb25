/*
 * Binds the views of the activities_screen layout to final fields, including a nested
 * NoActivitiesViewBinding. inflate attaches the layout to the caller's parent and then binds from
 * that parent, which becomes the root. bind looks up seven views in a fixed order and stops at the
 * first one that is missing, throwing with its resource name. It constructs the binding only when
 * all seven are present, so none of the public fields is ever null.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

/**
 * ViewBinding for {@code activities_screen}
 *
 */
public final class ActivitiesScreenBinding implements ViewBinding {
  @NonNull
  public final RecyclerView activitiesView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * No activities view.
   */
  @NonNull
  public final NoActivitiesViewBinding noActivities;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  private final View rootView;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivitiesScreenBinding(@NonNull View rootView, @NonNull RecyclerView activitiesView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationBar bottomNavigation,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NoActivitiesViewBinding noActivities,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activitiesView = activitiesView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.collapsingToolbar = collapsingToolbar;
    this.noActivities = noActivities;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and bind then searches it. A
    // null parent throws an NPE with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent. The returned view is not kept; the binding's root is
    // parent itself.
    inflater.inflate(R.layout.activities_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivitiesScreenBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past this block with id holding the ID that failed. For
    // example, if collapsingToolbar is missing, the views found before it are discarded and id is
    // R.id.collapsingToolbar.
    missingId: {
      id = R.id.activitiesView;
      RecyclerView activitiesView = rootView.findViewById(id);
      if (activitiesView == null) {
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

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.noActivities;
      // Looked up as a plain View rather than a typed widget, because it is wrapped in its own
      // binding below.
      View noActivities = rootView.findViewById(id);
      if (noActivities == null) {
        break missingId;
      }
      // The nested binding resolves its own children from this view. If that call throws, the
      // lookups for swipeToRefresh and toolbar never run.
      NoActivitiesViewBinding binding_noActivities = NoActivitiesViewBinding.bind(noActivities);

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

      return new ActivitiesScreenBinding(rootView, activitiesView, appBarLayout, bottomNavigation,
          collapsingToolbar, binding_noActivities, swipeToRefresh, toolbar);
    }
    // Converts the failing id into its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
