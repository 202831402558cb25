/*
 * Binds the tracking_service_item layout to typed references. The inflate overloads build the view
 * tree from the layout and pass its root to bind. bind looks up the icon and name views by id and
 * stores them with the root in one object whose fields never change. bind can also be called alone
 * on a tree inflated elsewhere. It throws an exception naming the first required view it cannot
 * find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class TrackingServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trackingServiceIcon;

  @NonNull
  public final TextView trackingServiceName;

  private TrackingServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trackingServiceIcon, @NonNull TextView trackingServiceName) {
    this.rootView = rootView;
    this.trackingServiceIcon = trackingServiceIcon;
    this.trackingServiceName = trackingServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets layout parameters that suit parent; it
   * is never attached there during inflation. Attaching during inflation would return parent
   * instead of the item root that bind needs, so attaching is done afterwards with addView.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static TrackingServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracking_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingServiceItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when a lookup returns null and the block is
    // left, the message names that view. Example: a tree lacking only trackingServiceName reports
    // that resource name, not trackingServiceIcon's.
    int id;
    missingId: {
      id = R.id.trackingServiceIcon;
      ImageView trackingServiceIcon = rootView.findViewById(id);
      if (trackingServiceIcon == null) {
        break missingId;
      }

      id = R.id.trackingServiceName;
      TextView trackingServiceName = rootView.findViewById(id);
      if (trackingServiceName == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when both children were found.
      return new TrackingServiceItemBinding((LinearLayout) rootView, trackingServiceIcon,
          trackingServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
