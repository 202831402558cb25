/*
 * Binds the classes icons layout, which is inflated into a required parent. bind runs on that
 * parent, so getRoot returns the caller's container, and the only typed child is the icons
 * RecyclerView.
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

public final class ClassesIconsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView classesIconsRecyclerView;

  private ClassesIconsBinding(@NonNull View rootView,
      @NonNull RecyclerView classesIconsRecyclerView) {
    this.rootView = rootView;
    this.classesIconsRecyclerView = classesIconsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.classes_icons, parent);
    // The layout's views are added into parent, so the lookup runs from parent and returns the
    // first match among all its descendants, including any children it already had.
    return bind(parent);
  }

  @NonNull
  public static ClassesIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classesIconsRecyclerView;
      RecyclerView classesIconsRecyclerView = rootView.findViewById(id);
      if (classesIconsRecyclerView == null) {
        break missingId;
      }

      return new ClassesIconsBinding((View) rootView, classesIconsRecyclerView);
    }
    // Reached only when classesIconsRecyclerView is absent. The message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
