/*
 * Binds the only required view of the sign-up-for-classes layout, a ClassesDetailsBoxView found
 * under a root. inflate adds the layout into the given parent and binds that parent, and bind
 * throws a NullPointerException naming blueBox when that view is absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.classes.ClassesDetailsBoxView;

import java.util.Objects;

public final class SignUpForClassesViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ClassesDetailsBoxView blueBox;

  private SignUpForClassesViewBinding(@NonNull View rootView,
      @NonNull ClassesDetailsBoxView blueBox) {
    this.rootView = rootView;
    this.blueBox = blueBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpForClassesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached into parent, so parent is the binding's root.
    inflater.inflate(R.layout.sign_up_for_classes_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SignUpForClassesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blueBox;
      // Assigning the generic findViewById result to ClassesDetailsBoxView casts it, so a
      // different view type under this id fails with a ClassCastException.
      ClassesDetailsBoxView blueBox = rootView.findViewById(id);
      if (blueBox == null) {
        break missingId;
      }

      return new SignUpForClassesViewBinding(rootView, blueBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
