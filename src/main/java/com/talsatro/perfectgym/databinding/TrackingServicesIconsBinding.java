/*
 * Binds the tracking_services_icons layout, whose single required view is a RecyclerView. Unlike
 * the item bindings, inflate attaches the layout's content to a mandatory parent and then binds
 * against that parent. As a result getRoot returns the caller's own ViewGroup rather than a view
 * created from the layout.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class TrackingServicesIconsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView trackingServicesIconsRecyclerView;

  private TrackingServicesIconsBinding(@NonNull View rootView,
      @NonNull RecyclerView trackingServicesIconsRecyclerView) {
    this.rootView = rootView;
    this.trackingServicesIconsRecyclerView = trackingServicesIconsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingServicesIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with a NullPointerException whose message is parent,
    // before any inflation is attempted.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.tracking_services_icons, parent);
    // Searching from parent works because the two-argument inflate, given a non-null parent, has
    // already attached the content there.
    return bind(parent);
  }

  @NonNull
  public static TrackingServicesIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this id is absent from the tree, id keeps its value and the message below names the
      // RecyclerView's resource.
      id = R.id.trackingServicesIconsRecyclerView;
      RecyclerView trackingServicesIconsRecyclerView = rootView.findViewById(id);
      if (trackingServicesIconsRecyclerView == null) {
        break missingId;
      }

      return new TrackingServicesIconsBinding(rootView, trackingServicesIconsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
