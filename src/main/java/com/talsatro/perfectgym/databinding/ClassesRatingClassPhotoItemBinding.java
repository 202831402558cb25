/*
 * Binds the classes_rating_class_photo_item layout, a FrameLayout root holding one
 * CircleImageView, to a small holder. The inflate overloads create the item detached and attach it
 * only when asked. bind then finds classPhoto or throws with its resource name.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClassesRatingClassPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView classPhoto;

  private ClassesRatingClassPhotoItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView classPhoto) {
    this.rootView = rootView;
    this.classPhoto = classPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ClassesRatingClassPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ClassesRatingClassPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the returned view is the item itself. When attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.classes_rating_class_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static ClassesRatingClassPhotoItemBinding bind(@NonNull View rootView) {
    // With a single child, no labeled block is needed and the failure path is inline.
    int id = R.id.classPhoto;
    CircleImageView classPhoto = rootView.findViewById(id);
    if (classPhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a FrameLayout.
    return new ClassesRatingClassPhotoItemBinding((FrameLayout) rootView, classPhoto);
  }
}
