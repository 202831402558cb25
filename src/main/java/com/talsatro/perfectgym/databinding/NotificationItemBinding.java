/*
 * Binds one notification row layout whose root is itself a ConstraintLayout, used both as the
 * binding root and as the notificationBackground field. Unlike the screen bindings, inflate
 * creates a standalone view and adds it to the parent only when asked. bind then finds the
 * content, date-time, details icon and title views below that root and fails on the first one that
 * is missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notificationBackground;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationDateTime;

  @NonNull
  public final ImageView notificationDetails;

  @NonNull
  public final TextView notificationTitle;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationBackground, @NonNull TextView notificationContent,
      @NonNull TextView notificationDateTime, @NonNull ImageView notificationDetails,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationBackground = notificationBackground;
    this.notificationContent = notificationContent;
    this.notificationDateTime = notificationDateTime;
    this.notificationDetails = notificationDetails;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent, so the returned root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching happens separately below, and bind receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup or null check is needed for the background, because it is the root itself; id is
      // not set for it.
      ConstraintLayout notificationBackground = (ConstraintLayout) rootView;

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

      id = R.id.notificationDetails;
      ImageView notificationDetails = rootView.findViewById(id);
      if (notificationDetails == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as notificationBackground.
      return new NotificationItemBinding((ConstraintLayout) rootView, notificationBackground,
          notificationContent, notificationDateTime, notificationDetails, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
