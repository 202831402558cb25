/*
 * Holds the classes_rating_rest_of_classes_item layout's FrameLayout root and its single
 * AppCompatTextView, trainersNumber. Both inflate overloads go through the three-argument one,
 * which builds the view detached and adds it to parent only on request. bind then looks up
 * trainersNumber and throws, naming it, if the view is absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ClassesRatingRestOfClassesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView trainersNumber;

  private ClassesRatingRestOfClassesItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView trainersNumber) {
    this.rootView = rootView;
    this.trainersNumber = trainersNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ClassesRatingRestOfClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ClassesRatingRestOfClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below so that the method can
    // return the item root instead of parent.
    View root = inflater.inflate(R.layout.classes_rating_rest_of_classes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static ClassesRatingRestOfClassesItemBinding bind(@NonNull View rootView) {
    int id = R.id.trainersNumber;
    AppCompatTextView trainersNumber = rootView.findViewById(id);
    if (trainersNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root other than a FrameLayout would make this cast throw ClassCastException.
    return new ClassesRatingRestOfClassesItemBinding((FrameLayout) rootView, trainersNumber);
  }
}
