/*
 * Binds the notifications history screen, whose views include a swipe-to-refresh list and a
 * mark-as-read button. It also holds an empty state made of a title, a description, an image and a
 * constraint Group. inflate adds the layout's views into the caller's parent and binds that
 * parent. bind looks up each of the nine required views by ID in a fixed order and throws on the
 * first one that is absent. Otherwise it exposes them as public final fields for the screen code.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class NotificationsHistoryScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView emptyNotificationsDescription;

  @NonNull
  public final ImageView emptyNotificationsImage;

  @NonNull
  public final TextView emptyNotificationsTitle;

  @NonNull
  public final Button markAsReadButton;

  @NonNull
  public final Group notificationsHistoryEmptyView;

  @NonNull
  public final RecyclerView notificationsRecycler;

  @NonNull
  public final SwipeRefreshLayout notificationsSwipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: only bind creates instances, after checking that each view exists.
   */
  private NotificationsHistoryScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView emptyNotificationsDescription,
      @NonNull ImageView emptyNotificationsImage, @NonNull TextView emptyNotificationsTitle,
      @NonNull Button markAsReadButton, @NonNull Group notificationsHistoryEmptyView,
      @NonNull RecyclerView notificationsRecycler,
      @NonNull SwipeRefreshLayout notificationsSwipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyNotificationsDescription = emptyNotificationsDescription;
    this.emptyNotificationsImage = emptyNotificationsImage;
    this.emptyNotificationsTitle = emptyNotificationsTitle;
    this.markAsReadButton = markAsReadButton;
    this.notificationsHistoryEmptyView = notificationsHistoryEmptyView;
    this.notificationsRecycler = notificationsRecycler;
    this.notificationsSwipeToRefresh = notificationsSwipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message parent when none is given, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so bind receives parent as the
    // root to search.
    inflater.inflate(R.layout.notifications_history_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationsHistoryScreenBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the error path can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyNotificationsDescription;
      TextView emptyNotificationsDescription = rootView.findViewById(id);
      if (emptyNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.emptyNotificationsImage;
      ImageView emptyNotificationsImage = rootView.findViewById(id);
      if (emptyNotificationsImage == null) {
        break missingId;
      }

      id = R.id.emptyNotificationsTitle;
      TextView emptyNotificationsTitle = rootView.findViewById(id);
      if (emptyNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.markAsReadButton;
      Button markAsReadButton = rootView.findViewById(id);
      if (markAsReadButton == null) {
        break missingId;
      }

      id = R.id.notificationsHistoryEmptyView;
      // Only the Group's own presence is checked here; the views it references are not looked up
      // through it.
      Group notificationsHistoryEmptyView = rootView.findViewById(id);
      if (notificationsHistoryEmptyView == null) {
        break missingId;
      }

      id = R.id.notificationsRecycler;
      RecyclerView notificationsRecycler = rootView.findViewById(id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      id = R.id.notificationsSwipeToRefresh;
      SwipeRefreshLayout notificationsSwipeToRefresh = rootView.findViewById(id);
      if (notificationsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new NotificationsHistoryScreenBinding(rootView, appBarLayout,
          emptyNotificationsDescription, emptyNotificationsImage, emptyNotificationsTitle,
          markAsReadButton, notificationsHistoryEmptyView, notificationsRecycler,
          notificationsSwipeToRefresh, toolbar);
    }
    // For example, if markAsReadButton were missing, the first four checks pass, id stays at
    // R.id.markAsReadButton, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
