/*
 * Holds the arrow image and title text of one filter section layout whose root is a LinearLayout.
 * Both inflate overloads inflate without attaching, optionally add the root to parent, then pass
 * the root to bind; bind resolves the arrow before the title and throws on the first id it cannot
 * find, so a returned binding always carries both views.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class FilterSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterSectionArrow;

  @NonNull
  public final TextView filterSectionTitle;

  private FilterSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filterSectionArrow, @NonNull TextView filterSectionTitle) {
    this.rootView = rootView;
    this.filterSectionArrow = filterSectionArrow;
    this.filterSectionTitle = filterSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved into layout params; a
    // later addView gives it the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_section, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filterSectionArrow;
      ImageView filterSectionArrow = rootView.findViewById(id);
      if (filterSectionArrow == null) {
        break missingId;
      }

      id = R.id.filterSectionTitle;
      TextView filterSectionTitle = rootView.findViewById(id);
      if (filterSectionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FilterSectionBinding((LinearLayout) rootView, filterSectionArrow,
          filterSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
