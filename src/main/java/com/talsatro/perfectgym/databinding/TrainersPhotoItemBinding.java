/*
 * Binds the trainers_photo_item layout, a FrameLayout holding one CircleImageView from the
 * de.hdodenhof library. inflate creates the item, adds it to parent only on request, and passes
 * the new root to bind. bind finds itemPhoto by id and keeps it together with the root.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TrainersPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView itemPhoto;

  private TrainersPhotoItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView itemPhoto) {
    this.rootView = rootView;
    this.itemPhoto = itemPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainersPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added with addView, so bind always receives the
   * FrameLayout item rather than parent. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static TrainersPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trainers_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainersPhotoItemBinding bind(@NonNull View rootView) {
    // findViewById's generic result is assigned to CircleImageView, so a widget of another class
    // under this id throws ClassCastException. An absent id leaves the block, and the message
    // names itemPhoto.
    int id;
    missingId: {
      id = R.id.itemPhoto;
      CircleImageView itemPhoto = rootView.findViewById(id);
      if (itemPhoto == null) {
        break missingId;
      }

      return new TrainersPhotoItemBinding((FrameLayout) rootView, itemPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
