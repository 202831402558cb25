/*
 * Binds the two text-view buttons of the edit_profile_photo_dialog layout under a LinearLayout
 * root. inflate builds the layout and defers to bind, which resolves takePhotoButton and then
 * useExistingPhotoButton. It returns a binding only if both are found, and otherwise throws with
 * the missing ID's name.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class EditProfilePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView takePhotoButton;

  @NonNull
  public final TextView useExistingPhotoButton;

  private EditProfilePhotoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView takePhotoButton, @NonNull TextView useExistingPhotoButton) {
    this.rootView = rootView;
    this.takePhotoButton = takePhotoButton;
    this.useExistingPhotoButton = useExistingPhotoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfilePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfilePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attachToRoot is false. That keeps root as the
    // layout's own LinearLayout, which bind later casts.
    View root = inflater.inflate(R.layout.edit_profile_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfilePhotoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.takePhotoButton;
      TextView takePhotoButton = rootView.findViewById(id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.useExistingPhotoButton;
      TextView useExistingPhotoButton = rootView.findViewById(id);
      if (useExistingPhotoButton == null) {
        break missingId;
      }

      // Succeeds only when rootView is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EditProfilePhotoDialogBinding((LinearLayout) rootView, takePhotoButton,
          useExistingPhotoButton);
    }
    // getResourceName maps the failing ID back to its name, for example one ending in
    // id/useExistingPhotoButton if only the second button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
