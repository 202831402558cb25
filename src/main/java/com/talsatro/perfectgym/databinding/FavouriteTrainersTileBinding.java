/*
 * Binds the favourite trainers tile into an existing parent rather than into a new root of its
 * own: inflate adds the layout's views straight into parent and then binds that parent, so the
 * parent becomes the binding root. bind looks up the click catcher, the header and the trainer
 * icon list in that order and throws naming the first id it cannot find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class FavouriteTrainersTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View clickCatcher;

  @NonNull
  public final TextView favouriteTrainersHeader;

  @NonNull
  public final RecyclerView trainerIconsRecyclerView;

  private FavouriteTrainersTileBinding(@NonNull View rootView, @NonNull View clickCatcher,
      @NonNull TextView favouriteTrainersHeader,
      @NonNull RecyclerView trainerIconsRecyclerView) {
    this.rootView = rootView;
    this.clickCatcher = clickCatcher;
    this.favouriteTrainersHeader = favouriteTrainersHeader;
    this.trainerIconsRecyclerView = trainerIconsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteTrainersTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException labelled "parent" before any inflation, because this
    // inflate always attaches into parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.favourite_trainers_tile, parent);
    // Binding the parent means the lookups walk the whole parent, including any children it held
    // before this inflation.
    return bind(parent);
  }

  @NonNull
  public static FavouriteTrainersTileBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clickCatcher;
      // Held as a plain View, so any view type under this id is accepted; only its absence breaks
      // out.
      View clickCatcher = rootView.findViewById(id);
      if (clickCatcher == null) {
        break missingId;
      }

      id = R.id.favouriteTrainersHeader;
      TextView favouriteTrainersHeader = rootView.findViewById(id);
      if (favouriteTrainersHeader == null) {
        break missingId;
      }

      id = R.id.trainerIconsRecyclerView;
      RecyclerView trainerIconsRecyclerView = rootView.findViewById(id);
      // A view under this id that is not a RecyclerView throws ClassCastException at the
      // assignment above instead of breaking out.
      if (trainerIconsRecyclerView == null) {
        break missingId;
      }

      return new FavouriteTrainersTileBinding(rootView, clickCatcher, favouriteTrainersHeader,
          trainerIconsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
