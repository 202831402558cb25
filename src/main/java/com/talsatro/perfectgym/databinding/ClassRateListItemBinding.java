/*
 * Binds the views of the class_rate_list_item layout, whose root must be a ConstraintLayout. The
 * two inflate methods create the root and then call bind. bind resolves the two date text views
 * and the classesToRateLay LinearLayout by id, and throws with the name of the first missing id.
 * The root is stored both as rootView and as listItemRoot.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ClassRateListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView classRateDayMonth;

  @NonNull
  public final AppCompatTextView classRateDayOfWeek;

  @NonNull
  public final LinearLayout classesToRateLay;

  @NonNull
  public final ConstraintLayout listItemRoot;

  private ClassRateListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView classRateDayMonth, @NonNull AppCompatTextView classRateDayOfWeek,
      @NonNull LinearLayout classesToRateLay, @NonNull ConstraintLayout listItemRoot) {
    this.rootView = rootView;
    this.classRateDayMonth = classRateDayMonth;
    this.classRateDayOfWeek = classRateDayOfWeek;
    this.classesToRateLay = classesToRateLay;
    this.listItemRoot = listItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws. Inflating with attach
   * set to false first still lets parent supply the root's layout params.
   */
  @NonNull
  public static ClassRateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_rate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRateListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classRateDayMonth;
      AppCompatTextView classRateDayMonth = (AppCompatTextView) rootView.findViewById(id);
      if (classRateDayMonth == null) {
        break missingId;
      }

      id = R.id.classRateDayOfWeek;
      AppCompatTextView classRateDayOfWeek = (AppCompatTextView) rootView.findViewById(id);
      if (classRateDayOfWeek == null) {
        break missingId;
      }

      id = R.id.classesToRateLay;
      LinearLayout classesToRateLay = (LinearLayout) rootView.findViewById(id);
      if (classesToRateLay == null) {
        break missingId;
      }

      // Taken by casting rather than by id, so a root of another type fails here with
      // ClassCastException instead of the missing-id exception below.
      ConstraintLayout listItemRoot = (ConstraintLayout) rootView;

      return new ClassRateListItemBinding((ConstraintLayout) rootView, classRateDayMonth,
          classRateDayOfWeek, classesToRateLay, listItemRoot);
    }
    // Reached only through a break; id then holds the lookup that returned null, for example
    // classesToRateLay if the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
