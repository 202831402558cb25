/*
 * Wraps the classes_details_box_join_streaming layout, whose root is a ConstraintLayout holding an
 * image and a text view. The inflate overloads build the tree and pass its root to bind, which
 * finds both children by id and only then calls the private constructor. The outer box binding
 * also calls bind directly on the included view it has found.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ClassesDetailsBoxJoinStreamingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView joinStreamingImage;

  /**
   * Same object as the root, because bind fills it by casting the given view rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout joinStreamingLay;

  @NonNull
  public final TextView joinStreamingText;

  private ClassesDetailsBoxJoinStreamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView joinStreamingImage, @NonNull ConstraintLayout joinStreamingLay,
      @NonNull TextView joinStreamingText) {
    this.rootView = rootView;
    this.joinStreamingImage = joinStreamingImage;
    this.joinStreamingLay = joinStreamingLay;
    this.joinStreamingText = joinStreamingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesDetailsBoxJoinStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesDetailsBoxJoinStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call. The optional manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.classes_details_box_join_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesDetailsBoxJoinStreamingBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.joinStreamingImage;
      ImageView joinStreamingImage = rootView.findViewById(id);
      if (joinStreamingImage == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException after the image check passes but before the text lookup runs.
      ConstraintLayout joinStreamingLay = (ConstraintLayout) rootView;

      id = R.id.joinStreamingText;
      TextView joinStreamingText = rootView.findViewById(id);
      if (joinStreamingText == null) {
        break missingId;
      }

      return new ClassesDetailsBoxJoinStreamingBinding((ConstraintLayout) rootView,
          joinStreamingImage, joinStreamingLay, joinStreamingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
