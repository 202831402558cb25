/*
 * Binds the trainer_item layout: a ConstraintLayout holding a selection background, a details
 * button image, a favourite marker image, and the trainer's photo, name and position. The inflate
 * overloads build an item, detached or added to a parent, and pass its root to bind. bind checks
 * six ids in turn and then wraps them with the root. The fields are final and set once, so a
 * holder always refers to the tree it was bound from.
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

public final class TrainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectBackground;

  @NonNull
  public final ImageView trainerDetailsButton;

  @NonNull
  public final ImageView trainerFavouriteView;

  @NonNull
  public final TextView trainerNameView;

  @NonNull
  public final ImageView trainerPhotoView;

  @NonNull
  public final TextView trainerPositionView;

  private TrainerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View selectBackground,
      @NonNull ImageView trainerDetailsButton, @NonNull ImageView trainerFavouriteView,
      @NonNull TextView trainerNameView, @NonNull ImageView trainerPhotoView,
      @NonNull TextView trainerPositionView) {
    this.rootView = rootView;
    this.selectBackground = selectBackground;
    this.trainerDetailsButton = trainerDetailsButton;
    this.trainerFavouriteView = trainerFavouriteView;
    this.trainerNameView = trainerNameView;
    this.trainerPhotoView = trainerPhotoView;
    this.trainerPositionView = trainerPositionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the result is the item root. Attaching afterwards with
   * addView adds it as parent's last child. Passing attachToParent true with a null parent fails
   * at addView with a NullPointerException.
   */
  @NonNull
  public static TrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trainer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerItemBinding bind(@NonNull View rootView) {
    // Six ids are checked in field order. The exception reports only the first absent one, because
    // the block is left at once and id still holds that lookup's id.
    int id;
    missingId: {
      id = R.id.selectBackground;
      View selectBackground = rootView.findViewById(id);
      if (selectBackground == null) {
        break missingId;
      }

      id = R.id.trainerDetailsButton;
      ImageView trainerDetailsButton = rootView.findViewById(id);
      if (trainerDetailsButton == null) {
        break missingId;
      }

      id = R.id.trainerFavouriteView;
      ImageView trainerFavouriteView = rootView.findViewById(id);
      if (trainerFavouriteView == null) {
        break missingId;
      }

      id = R.id.trainerNameView;
      TextView trainerNameView = rootView.findViewById(id);
      if (trainerNameView == null) {
        break missingId;
      }

      id = R.id.trainerPhotoView;
      ImageView trainerPhotoView = rootView.findViewById(id);
      if (trainerPhotoView == null) {
        break missingId;
      }

      id = R.id.trainerPositionView;
      TextView trainerPositionView = rootView.findViewById(id);
      if (trainerPositionView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException, even when all
      // six children were found.
      return new TrainerItemBinding((ConstraintLayout) rootView, selectBackground,
          trainerDetailsButton, trainerFavouriteView, trainerNameView, trainerPhotoView,
          trainerPositionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
