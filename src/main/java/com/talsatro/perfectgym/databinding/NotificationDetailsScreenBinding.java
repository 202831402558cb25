/*
 * Binds the notification-details screen. inflate adds the layout's views into the given parent and
 * then binds that parent. bind looks up the app bar, title, date-time, content and toolbar views
 * by ID and stores them in public final fields. A missing view stops binding with an exception
 * naming its resource, so a returned instance always has all five views set.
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
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class NotificationDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationDateTime;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final Toolbar toolbar;

  private NotificationDetailsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView notificationContent,
      @NonNull TextView notificationDateTime, @NonNull TextView notificationTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.notificationContent = notificationContent;
    this.notificationDateTime = notificationDateTime;
    this.notificationTitle = notificationTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a named message, because the views are added to it and
    // it becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.notification_details_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // On a break out of this block, id still holds the ID whose lookup returned null, and the
    // error path turns it into a resource name.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.notificationContent;
      TextView notificationContent = rootView.findViewById(id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notificationDateTime;
      TextView notificationDateTime = rootView.findViewById(id);
      if (notificationDateTime == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null views.
      return new NotificationDetailsScreenBinding(rootView, appBarLayout, notificationContent,
          notificationDateTime, notificationTitle, toolbar);
    }
    // For example, if notificationDateTime is absent, the appBarLayout and notificationContent
    // checks pass, id is left at R.id.notificationDateTime, and that resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
