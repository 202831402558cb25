/*
 * Binds the trainer_details_screen layout: an app bar with a toolbar, a scroll view, and the
 * trainer's photo, name, position and description views. inflate attaches the layout's content to
 * a required parent and binds against that parent, so the parent itself becomes the root. bind can
 * also be given an existing tree. bind resolves the seven views in a fixed order and either
 * returns a holder with all of them or throws; it never returns a partly filled object.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class TrainerDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trainerDescriptionView;

  @NonNull
  public final TextView trainerNameView;

  @NonNull
  public final ImageView trainerPhotoView;

  @NonNull
  public final TextView trainerPositionView;

  @NonNull
  public final ScrollView trainerScroll;

  private TrainerDetailsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar, @NonNull TextView trainerDescriptionView,
      @NonNull TextView trainerNameView, @NonNull ImageView trainerPhotoView,
      @NonNull TextView trainerPositionView, @NonNull ScrollView trainerScroll) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.trainerDescriptionView = trainerDescriptionView;
    this.trainerNameView = trainerNameView;
    this.trainerPhotoView = trainerPhotoView;
    this.trainerPositionView = trainerPositionView;
    this.trainerScroll = trainerScroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so nothing has to be added
    // by hand and its return value is not needed.
    inflater.inflate(R.layout.trainer_details_screen, parent);
    // The lookups run against parent, which now contains the inflated views; getRoot will return
    // this same parent.
    return bind(parent);
  }

  @NonNull
  public static TrainerDetailsScreenBinding bind(@NonNull View rootView) {
    // Seven lookups run in field order, appBarLayout first and trainerScroll last, and id is
    // reassigned before each one. On a null result, id still names the view that failed. Example:
    // a tree with everything but trainerPhotoView passes the first four checks and throws with the
    // resource name of trainerPhotoView.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trainerDescriptionView;
      TextView trainerDescriptionView = rootView.findViewById(id);
      if (trainerDescriptionView == null) {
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

      id = R.id.trainerScroll;
      ScrollView trainerScroll = rootView.findViewById(id);
      if (trainerScroll == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type that contains all seven
      // ids can serve as root.
      return new TrainerDetailsScreenBinding(rootView, appBarLayout, toolbar,
          trainerDescriptionView, trainerNameView, trainerPhotoView, trainerPositionView,
          trainerScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
