/*
 * Collects the four views of the classes_rating layout, including a ClassesToRateIcons and a
 * SadButton, as final fields. inflate adds the layout's contents into a caller-supplied parent and
 * binds that parent, so getRoot returns the caller's own view. bind resolves each id in field
 * order and throws on the first one that is absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.home.tiles.ClassesToRateIcons;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class ClassesRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ClassesToRateIcons classesIcons;

  @NonNull
  public final AppCompatTextView classesWaitingForOpinionText;

  @NonNull
  public final AppCompatTextView lastTraining;

  @NonNull
  public final SadButton rateButton;

  /**
   * Reached only from bind, once all four views are found.
   */
  private ClassesRatingBinding(@NonNull View rootView,
      @NonNull ClassesToRateIcons classesIcons,
      @NonNull AppCompatTextView classesWaitingForOpinionText,
      @NonNull AppCompatTextView lastTraining, @NonNull SadButton rateButton) {
    this.rootView = rootView;
    this.classesIcons = classesIcons;
    this.classesWaitingForOpinionText = classesWaitingForOpinionText;
    this.lastTraining = lastTraining;
    this.rateButton = rateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ClassesRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named message; without this check, bind would be handed a null root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.classes_rating, parent);
    return bind(parent);
  }

  @NonNull
  @CheckResult
  public static ClassesRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because the ids are checked in order, a layout lacking both lastTraining and rateButton
    // reports only lastTraining.
    missingId: {
      id = R.id.classesIcons;
      ClassesToRateIcons classesIcons = rootView.findViewById(id);
      if (classesIcons == null) {
        break missingId;
      }

      id = R.id.classesWaitingForOpinionText;
      AppCompatTextView classesWaitingForOpinionText = rootView.findViewById(id);
      if (classesWaitingForOpinionText == null) {
        break missingId;
      }

      id = R.id.lastTraining;
      AppCompatTextView lastTraining = rootView.findViewById(id);
      if (lastTraining == null) {
        break missingId;
      }

      id = R.id.rateButton;
      SadButton rateButton = rootView.findViewById(id);
      if (rateButton == null) {
        break missingId;
      }

      return new ClassesRatingBinding(rootView, classesIcons, classesWaitingForOpinionText,
          lastTraining, rateButton);
    }
    // The numeric id becomes its resource name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
