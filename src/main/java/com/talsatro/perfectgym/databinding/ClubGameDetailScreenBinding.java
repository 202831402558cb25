/*
 * Binds the six views of the game detail screen to non-null fields: an app bar, a toolbar, three
 * text views for name, content and points, and a TrackingServicesIcons widget. inflate attaches
 * club_game_detail_screen to a required parent and binds that parent, so the parent is the root.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first one
 * absent, so no partly filled instance is ever returned.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.TrackingServicesIcons;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClubGameDetailScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView gameDetailContent;

  @NonNull
  public final TextView gameDetailName;

  @NonNull
  public final TextView gameDetailPoints;

  @NonNull
  public final TrackingServicesIcons gameDetailTrackingServices;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances only come from bind, where each argument was checked for null first.
   */
  private ClubGameDetailScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView gameDetailContent, @NonNull TextView gameDetailName,
      @NonNull TextView gameDetailPoints,
      @NonNull TrackingServicesIcons gameDetailTrackingServices, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.gameDetailContent = gameDetailContent;
    this.gameDetailName = gameDetailName;
    this.gameDetailPoints = gameDetailPoints;
    this.gameDetailTrackingServices = gameDetailTrackingServices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubGameDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent before inflating because the layout's views go into it and it is then
    // searched.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_game_detail_screen, parent);
    return bind(parent);
  }

  /**
   * Lookups are cast to the field types, so a view carrying one of these ids but of another class
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public static ClubGameDetailScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.gameDetailContent;
      TextView gameDetailContent = rootView.findViewById(id);
      if (gameDetailContent == null) {
        break missingId;
      }

      id = R.id.gameDetailName;
      TextView gameDetailName = rootView.findViewById(id);
      if (gameDetailName == null) {
        break missingId;
      }

      id = R.id.gameDetailPoints;
      TextView gameDetailPoints = rootView.findViewById(id);
      if (gameDetailPoints == null) {
        break missingId;
      }

      id = R.id.gameDetailTrackingServices;
      TrackingServicesIcons gameDetailTrackingServices = rootView.findViewById(id);
      if (gameDetailTrackingServices == null) {
        break missingId;
      }

      // R.id.toolbar is also used by the club details binding; within rootView the first view with
      // this id in depth-first order is taken.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ClubGameDetailScreenBinding(rootView, appBarLayout, gameDetailContent,
          gameDetailName, gameDetailPoints, gameDetailTrackingServices, toolbar);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
