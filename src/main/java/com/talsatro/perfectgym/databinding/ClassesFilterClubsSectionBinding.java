/*
 * Gives typed access to the child views of one clubs filter section layout. Either inflate
 * overload builds the view tree from the layout resource and passes it to bind. bind finds each
 * required child by id, wraps the nested header in its own FilterSectionBinding, and fails fast
 * with the resource name of any missing id. The layout's top ConstraintLayout is held twice, as
 * the private rootView returned by getRoot and as the public clubsFilterRoot, and both are the
 * same object.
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

public final class ClassesFilterClubsSectionBinding implements ViewBinding {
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
   * Header children are reached through this nested binding rather than through fields of this
   * class.
   */
  @NonNull
  public final FilterSectionBinding sectionHeader;

  private ClassesFilterClubsSectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ClassesFilterClubsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesFilterClubsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only shapes the root's layout params.
    // Attaching is done by addView, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.classes_filter_clubs_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesFilterClubsSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves it holding the first id,
    // in this order, that was not found.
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

      // The root is not looked up, so it can never be reported missing. The cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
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

      return new ClassesFilterClubsSectionBinding((ConstraintLayout) rootView, allClubsButton,
          classesFilterRecycler, clubsFilterRoot, divider, binding_sectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
