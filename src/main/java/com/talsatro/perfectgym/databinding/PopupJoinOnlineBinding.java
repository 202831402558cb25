/*
 * Binds the popup_join_online layout: a ConstraintLayout root holding an image view, cancel and
 * confirm buttons, and title and description text views. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, and passes the layout's own root to bind.
 * bind resolves the five ids one after another and returns a binding only when all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class PopupJoinOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button popupJoinCancelButton;

  @NonNull
  public final Button popupJoinConfirmButton;

  @NonNull
  public final TextView popupJoinOnlineDescription;

  @NonNull
  public final TextView popupJoinOnlineTitle;

  private PopupJoinOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull Button popupJoinCancelButton, @NonNull Button popupJoinConfirmButton,
      @NonNull TextView popupJoinOnlineDescription, @NonNull TextView popupJoinOnlineTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.popupJoinCancelButton = popupJoinCancelButton;
    this.popupJoinConfirmButton = popupJoinConfirmButton;
    this.popupJoinOnlineDescription = popupJoinOnlineDescription;
    this.popupJoinOnlineTitle = popupJoinOnlineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJoinOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached view with no parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJoinOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the layout
    // root and not the parent, which keeps bind pointed at the right view.
    View root = inflater.inflate(R.layout.popup_join_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJoinOnlineBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it is the one that was not found, and the message
    // below is built from it.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.popupJoinCancelButton;
      Button popupJoinCancelButton = rootView.findViewById(id);
      if (popupJoinCancelButton == null) {
        break missingId;
      }

      id = R.id.popupJoinConfirmButton;
      Button popupJoinConfirmButton = rootView.findViewById(id);
      if (popupJoinConfirmButton == null) {
        break missingId;
      }

      id = R.id.popupJoinOnlineDescription;
      TextView popupJoinOnlineDescription = rootView.findViewById(id);
      if (popupJoinOnlineDescription == null) {
        break missingId;
      }

      id = R.id.popupJoinOnlineTitle;
      TextView popupJoinOnlineTitle = rootView.findViewById(id);
      if (popupJoinOnlineTitle == null) {
        break missingId;
      }

      return new PopupJoinOnlineBinding((ConstraintLayout) rootView, imageView,
          popupJoinCancelButton, popupJoinConfirmButton, popupJoinOnlineDescription,
          popupJoinOnlineTitle);
    }
    // getResourceName expands the int id to its package:type/name form, so a missing cancel
    // button, for example, gives a message ending in id/popupJoinCancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
