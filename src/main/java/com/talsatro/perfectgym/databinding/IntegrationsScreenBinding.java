/*
 * Binds the integrations screen's eight views: an app bar, a toolbar, a scroll view, a
 * swipe-to-refresh layout, two recyclers, a header text and the bottom navigation bar. inflate
 * places the integrations_screen layout into the given parent and binds against that parent. bind
 * looks up each ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a binding exists only when every view is present.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class IntegrationsScreenBinding implements ViewBinding {
  /**
   * Equals the parent passed to inflate when the binding is created that way.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The two recyclers share a type, so only the constructor's argument order keeps
   * availableIntegrationsRecycler and connectedIntegrationsRecycler apart.
   */
  @NonNull
  public final RecyclerView availableIntegrationsRecycler;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final TextView connectedIntegrationsHeader;

  @NonNull
  public final RecyclerView connectedIntegrationsRecycler;

  @NonNull
  public final ScrollView integrationsScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private IntegrationsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView availableIntegrationsRecycler,
      @NonNull BottomNavigationBar bottomNavigation,
      @NonNull TextView connectedIntegrationsHeader,
      @NonNull RecyclerView connectedIntegrationsRecycler,
      @NonNull ScrollView integrationsScrollView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.availableIntegrationsRecycler = availableIntegrationsRecycler;
    this.bottomNavigation = bottomNavigation;
    this.connectedIntegrationsHeader = connectedIntegrationsHeader;
    this.connectedIntegrationsRecycler = connectedIntegrationsRecycler;
    this.integrationsScrollView = integrationsScrollView;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegrationsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, with a message naming the argument.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent; bind then searches parent, so the return value of
    // inflate is not used.
    inflater.inflate(R.layout.integrations_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static IntegrationsScreenBinding bind(@NonNull View rootView) {
    // Declared before the block so the last assigned ID is still available after a break.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several views are missing, the
      // earliest in this order is the one reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.availableIntegrationsRecycler;
      RecyclerView availableIntegrationsRecycler = rootView.findViewById(id);
      if (availableIntegrationsRecycler == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.connectedIntegrationsHeader;
      TextView connectedIntegrationsHeader = rootView.findViewById(id);
      if (connectedIntegrationsHeader == null) {
        break missingId;
      }

      id = R.id.connectedIntegrationsRecycler;
      RecyclerView connectedIntegrationsRecycler = rootView.findViewById(id);
      if (connectedIntegrationsRecycler == null) {
        break missingId;
      }

      id = R.id.integrationsScrollView;
      ScrollView integrationsScrollView = rootView.findViewById(id);
      if (integrationsScrollView == null) {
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

      // Only reached when all eight lookups returned a view.
      return new IntegrationsScreenBinding(rootView, appBarLayout, availableIntegrationsRecycler,
          bottomNavigation, connectedIntegrationsHeader, connectedIntegrationsRecycler,
          integrationsScrollView, swipeToRefresh, toolbar);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
