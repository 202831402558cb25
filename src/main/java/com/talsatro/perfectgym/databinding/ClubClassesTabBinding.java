/*
 * Holds the root and the RecyclerView of the classes tab layout so callers reach the list without
 * their own id lookups. inflate attaches the layout to the given parent and binds that parent.
 * bind fails with a NullPointerException naming the resource when the list is absent.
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

public final class ClubClassesTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView classesView;

  private ClubClassesTabBinding(@NonNull View rootView, @NonNull RecyclerView classesView) {
    this.rootView = rootView;
    this.classesView = classesView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubClassesTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, inflate attaches the new views to parent, so bind searches parent and
    // keeps it as the root.
    inflater.inflate(R.layout.club_classes_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubClassesTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.classesView;
      RecyclerView classesView = rootView.findViewById(id);
      if (classesView == null) {
        break missingId;
      }

      return new ClubClassesTabBinding(rootView, classesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached via the break, so id still holds the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
