/*
 * Binds the snack bar layout's button and label text views. inflate adds the layout into a parent
 * the caller must supply and binds that parent, so parent is the root. bind checks snackBarButton
 * and then snackBarLabel, and throws a NullPointerException naming the first one missing.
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

public final class SnackBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView snackBarButton;

  @NonNull
  public final TextView snackBarLabel;

  private SnackBarBinding(@NonNull View rootView, @NonNull TextView snackBarButton,
      @NonNull TextView snackBarLabel) {
    this.rootView = rootView;
    this.snackBarButton = snackBarButton;
    this.snackBarLabel = snackBarLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.snack_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SnackBarBinding bind(@NonNull View rootView) {
    int id;
    // If snackBarButton is missing, the label is never looked up, so only the button is named even
    // when both are absent.
    missingId: {
      id = R.id.snackBarButton;
      TextView snackBarButton = rootView.findViewById(id);
      if (snackBarButton == null) {
        break missingId;
      }

      id = R.id.snackBarLabel;
      TextView snackBarLabel = rootView.findViewById(id);
      if (snackBarLabel == null) {
        break missingId;
      }

      return new SnackBarBinding(rootView, snackBarButton, snackBarLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
