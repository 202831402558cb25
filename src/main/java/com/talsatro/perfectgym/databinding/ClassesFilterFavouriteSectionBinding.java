/*
 * Gives typed access to the children of the favourites filter section layout: three ItemCheckable
 * rows, a divider and a nested header. inflate builds the tree from the layout resource, and bind
 * resolves each child by id. bind returns a binding only when every child is present; otherwise it
 * throws with the resource name of the first id not found. The top ConstraintLayout is exposed
 * both through getRoot and as favouritesFilterRoot, which are the same object.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ItemCheckable;

public final class ClassesFilterFavouriteSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to ItemCheckable, so a view of another type at this id throws
   * ClassCastException.
   */
  @NonNull
  public final ItemCheckable classesItem;

  @NonNull
  public final ItemCheckable clubsItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout favouritesFilterRoot;

  @NonNull
  public final FilterSectionBinding sectionHeader;

  @NonNull
  public final ItemCheckable trainersItem;

  private ClassesFilterFavouriteSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCheckable classesItem, @NonNull ItemCheckable clubsItem, @NonNull View divider,
      @NonNull ConstraintLayout favouritesFilterRoot, @NonNull FilterSectionBinding sectionHeader,
      @NonNull ItemCheckable trainersItem) {
    this.rootView = rootView;
    this.classesItem = classesItem;
    this.clubsItem = clubsItem;
    this.divider = divider;
    this.favouritesFilterRoot = favouritesFilterRoot;
    this.sectionHeader = sectionHeader;
    this.trainersItem = trainersItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesFilterFavouriteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesFilterFavouriteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root unattached even when parent is given. Attaching is done
    // explicitly below, so bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.classes_filter_favourite_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesFilterFavouriteSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classesItem;
      ItemCheckable classesItem = rootView.findViewById(id);
      if (classesItem == null) {
        break missingId;
      }

      id = R.id.clubsItem;
      ItemCheckable clubsItem = rootView.findViewById(id);
      if (clubsItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root comes from a cast rather than a lookup, so it is never reported as missing.
      ConstraintLayout favouritesFilterRoot = (ConstraintLayout) rootView;

      id = R.id.sectionHeader;
      View sectionHeader = rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }
      // The header is bound before trainersItem is checked. If trainersItem is missing, the header
      // binding already built is discarded and trainersItem is still the one reported.
      FilterSectionBinding binding_sectionHeader = FilterSectionBinding.bind(sectionHeader);

      id = R.id.trainersItem;
      ItemCheckable trainersItem = rootView.findViewById(id);
      if (trainersItem == null) {
        break missingId;
      }

      return new ClassesFilterFavouriteSectionBinding((ConstraintLayout) rootView, classesItem,
          clubsItem, divider, favouritesFilterRoot, binding_sectionHeader, trainersItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
