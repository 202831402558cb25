/*
 * Binds the classes_details_trainer_item layout using the same inflate-into-parent pattern as the
 * screen binding. inflate adds the layout to a required parent and binds that parent, so getRoot
 * returns it. bind requires six children, a plain View plus image and text views, and builds the
 * binding only when all six are found.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ClassesDetailsTrainerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Held as a plain View, so any view type carrying this id passes the lookup.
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

  private ClassesDetailsTrainerItemBinding(@NonNull View rootView,
      @NonNull View selectBackground, @NonNull ImageView trainerDetailsButton,
      @NonNull ImageView trainerFavouriteView, @NonNull TextView trainerNameView,
      @NonNull ImageView trainerPhotoView, @NonNull TextView trainerPositionView) {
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesDetailsTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message parent, since the views are attached to it
    // and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.classes_details_trainer_item, parent);
    // bind searches the whole parent, so these ids must be unique within it. findViewById returns
    // the first match it meets, which in a parent that already holds these ids would be a view
    // added earlier.
    return bind(parent);
  }

  @NonNull
  public static ClassesDetailsTrainerItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If none of the six
      // is present, selectBackground is the one named.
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

      return new ClassesDetailsTrainerItemBinding(rootView, selectBackground,
          trainerDetailsButton, trainerFavouriteView, trainerNameView, trainerPhotoView,
          trainerPositionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
