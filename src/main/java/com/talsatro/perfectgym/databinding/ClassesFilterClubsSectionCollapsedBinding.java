/*
 * Gives typed access to the child views of the collapsed clubs filter section layout. It exposes
 * the same field names as ClassesFilterClubsSectionBinding and looks up the same ids in the same
 * order; only the layout resource differs. Code using either binding therefore reads the same
 * members. inflate builds the tree and passes it to bind, which returns a binding only with every
 * child found and otherwise throws naming the first missing id.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ClassesFilterClubsSectionCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allClubsButton;

  @NonNull
  public final RecyclerView classesFilterRecycler;

  @NonNull
  public final ConstraintLayout clubsFilterRoot;

  @NonNull
  public final View divider;

  /**
   * Bound through FilterSectionBinding, so the header's own children live on that nested object.
   */
  @NonNull
  public final FilterSectionBinding sectionHeader;

  private ClassesFilterClubsSectionCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allClubsButton, @NonNull RecyclerView classesFilterRecycler,
      @NonNull ConstraintLayout clubsFilterRoot, @NonNull View divider,
      @NonNull FilterSectionBinding sectionHeader) {
    this.rootView = rootView;
    this.allClubsButton = allClubsButton;
    this.classesFilterRecycler = classesFilterRecycler;
    this.clubsFilterRoot = clubsFilterRoot;
    this.divider = divider;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesFilterClubsSectionCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesFilterClubsSectionCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at inflation. Adding the root to it
    // happens next, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.classes_filter_clubs_section_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesFilterClubsSectionCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found, and the message below names that view.
    missingId: {
      id = R.id.allClubsButton;
      Button allClubsButton = rootView.findViewById(id);
      if (allClubsButton == null) {
        break missingId;
      }

      id = R.id.classesFilterRecycler;
      RecyclerView classesFilterRecycler = rootView.findViewById(id);
      if (classesFilterRecycler == null) {
        break missingId;
      }

      // Taken by cast rather than lookup. A top view that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clubsFilterRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      View sectionHeader = rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }
      FilterSectionBinding binding_sectionHeader = FilterSectionBinding.bind(sectionHeader);

      return new ClassesFilterClubsSectionCollapsedBinding((ConstraintLayout) rootView,
          allClubsButton, classesFilterRecycler, clubsFilterRoot, divider, binding_sectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
