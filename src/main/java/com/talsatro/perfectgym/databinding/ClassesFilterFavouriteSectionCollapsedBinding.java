/*
 * Gives typed access to the collapsed favourites filter section layout. It has the same fields,
 * ids and lookup order as ClassesFilterFavouriteSectionBinding but a different layout resource.
 * Callers obtain it from inflate, which builds the tree and hands it to bind, or call bind
 * directly on a tree already inflated from this layout. bind either resolves all five looked-up
 * children plus the root, or throws naming the first missing id.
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

public final class ClassesFilterFavouriteSectionCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ClassesFilterFavouriteSectionCollapsedBinding(@NonNull ConstraintLayout rootView,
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
  public static ClassesFilterFavouriteSectionCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesFilterFavouriteSectionCollapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; with true and a
    // parent, inflate would return the parent and bind would search that instead. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.classes_filter_favourite_section_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesFilterFavouriteSectionCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this block skips the constructor and falls through to the exception, with id
    // still set to the lookup that failed.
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

      // Cast, not looked up: a top view that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout favouritesFilterRoot = (ConstraintLayout) rootView;

      id = R.id.sectionHeader;
      View sectionHeader = rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }
      // Header children are resolved by FilterSectionBinding and kept on the nested binding, not
      // on this class.
      FilterSectionBinding binding_sectionHeader = FilterSectionBinding.bind(sectionHeader);

      id = R.id.trainersItem;
      ItemCheckable trainersItem = rootView.findViewById(id);
      if (trainersItem == null) {
        break missingId;
      }

      return new ClassesFilterFavouriteSectionCollapsedBinding((ConstraintLayout) rootView,
          classesItem, clubsItem, divider, favouritesFilterRoot, binding_sectionHeader,
          trainersItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
