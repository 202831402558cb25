/*
 * Holds the four row LinearLayouts of the home_tile_holder layout, whose root must itself be a
 * LinearLayout. Unlike the screen bindings, its inflate builds a standalone view tree and adds it
 * to a parent only when asked. bind then resolves the rows by ID and throws, naming the ID, if any
 * row is absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class HomeTileHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow alphabetical order, so the fourth row sits before the second and third; all four
   * share one type, so the constructor arguments must keep this order to land in the right field.
   */
  @NonNull
  public final LinearLayout homeTileHolderFirstRow;

  @NonNull
  public final LinearLayout homeTileHolderFourthRow;

  @NonNull
  public final LinearLayout homeTileHolderSecondRow;

  @NonNull
  public final LinearLayout homeTileHolderThirdRow;

  private HomeTileHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeTileHolderFirstRow,
      @NonNull LinearLayout homeTileHolderFourthRow,
      @NonNull LinearLayout homeTileHolderSecondRow,
      @NonNull LinearLayout homeTileHolderThirdRow) {
    this.rootView = rootView;
    this.homeTileHolderFirstRow = homeTileHolderFirstRow;
    this.homeTileHolderFourthRow = homeTileHolderFourthRow;
    this.homeTileHolderSecondRow = homeTileHolderSecondRow;
    this.homeTileHolderThirdRow = homeTileHolderThirdRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static HomeTileHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTileHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; a non-null parent still supplies layout parameters
    // for the root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.home_tile_holder, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTileHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeTileHolderFirstRow;
      LinearLayout homeTileHolderFirstRow = rootView.findViewById(id);
      if (homeTileHolderFirstRow == null) {
        break missingId;
      }

      id = R.id.homeTileHolderFourthRow;
      LinearLayout homeTileHolderFourthRow = rootView.findViewById(id);
      if (homeTileHolderFourthRow == null) {
        break missingId;
      }

      id = R.id.homeTileHolderSecondRow;
      LinearLayout homeTileHolderSecondRow = rootView.findViewById(id);
      if (homeTileHolderSecondRow == null) {
        break missingId;
      }

      id = R.id.homeTileHolderThirdRow;
      LinearLayout homeTileHolderThirdRow = rootView.findViewById(id);
      if (homeTileHolderThirdRow == null) {
        break missingId;
      }

      // The cast means bind throws a ClassCastException if rootView is not a LinearLayout, even
      // when all four rows are present.
      return new HomeTileHolderBinding((LinearLayout) rootView, homeTileHolderFirstRow,
          homeTileHolderFourthRow, homeTileHolderSecondRow, homeTileHolderThirdRow);
    }
    // Reached only after a break, with id holding the first row ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
