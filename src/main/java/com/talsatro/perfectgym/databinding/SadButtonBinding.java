/*
 * Binds the sad-button layout's single label view. inflate adds the layout into the given parent
 * and binds that parent, and bind throws a NullPointerException naming labelView if that view is
 * absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class SadButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView labelView;

  private SadButtonBinding(@NonNull View rootView, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's views to parent, so parent becomes the binding's root and labelView is
    // searched for under it.
    inflater.inflate(R.layout.sad_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SadButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelView;
      TextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      return new SadButtonBinding(rootView, labelView);
    }
    // Reached only when labelView was not found; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
