/*
 * Wraps the classes_rating_stars_item layout: a FrameLayout root whose one bound child, image, is
 * a CircleImageView. Inflation creates the item unattached, optionally adds it to the given
 * parent, and binds it. bind finds image or throws with the id's resource name.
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

public final class ClassesRatingStarsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView image;

  private ClassesRatingStarsItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ClassesRatingStarsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload whose result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ClassesRatingStarsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps root as the item view.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.classes_rating_stars_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static ClassesRatingStarsItemBinding bind(@NonNull View rootView) {
    // findViewById also checks rootView itself, so the lookup succeeds if the root carries this
    // id.
    int id = R.id.image;
    CircleImageView image = rootView.findViewById(id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ClassesRatingStarsItemBinding((FrameLayout) rootView, image);
  }
}
