/*
 * Holds typed references to every child view of one classes list row, so the row can be filled
 * without repeated lookups. Either inflate overload builds the row from its layout resource and
 * passes the tree to bind. bind looks up eighteen children by id in a fixed order and returns a
 * binding only when all are found. A missing child ends the lookup at once and is reported by its
 * resource name, so no partial binding is ever returned.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

/**
 * All fields are final and set once in the private constructor, so a binding always refers to the
 * view instances of the tree it was built from; a new tree needs a new call to bind.
 */
public final class ClassesItemBinding implements ViewBinding {
  /**
   * Root of the row. Unlike the section bindings, it has no separate public field, so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelBookingButton;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn widget, but it is still a View in
   * the tree, which is why findViewById can return it.
   */
  @NonNull
  public final Barrier cancelBookingButtonSeparator;

  @NonNull
  public final TextView classesDurationView;

  /**
   * Typed as AppCompatTextView rather than TextView. bind assigns the lookup to this type, so a
   * view of another type at this id throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView classesFullView;

  @NonNull
  public final ImageView classesIsFavourite;

  @NonNull
  public final ImageView classesLastSpotsView;

  @NonNull
  public final ImageView classesLiveStreamingView;

  @NonNull
  public final TextView classesNameView;

  @NonNull
  public final ImageView classesOnlyStandbySpotsView;

  /**
   * Declared as a plain View, so bind only checks that something exists at this id, not what kind
   * of view it is.
   */
  @NonNull
  public final View classesSignSpacer;

  @NonNull
  public final TextView classesTimeView;

  @NonNull
  public final ImageView clubIconView;

  @NonNull
  public final TextView clubNameView;

  @NonNull
  public final TextView positionOnListView;

  @NonNull
  public final ImageButton signUpForClassesButton;

  @NonNull
  public final AppCompatTextView signUpForClassesOpen;

  @NonNull
  public final ImageView trainerIconView;

  @NonNull
  public final TextView trainerNameView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private ClassesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelBookingButton, @NonNull Barrier cancelBookingButtonSeparator,
      @NonNull TextView classesDurationView, @NonNull AppCompatTextView classesFullView,
      @NonNull ImageView classesIsFavourite, @NonNull ImageView classesLastSpotsView,
      @NonNull ImageView classesLiveStreamingView, @NonNull TextView classesNameView,
      @NonNull ImageView classesOnlyStandbySpotsView, @NonNull View classesSignSpacer,
      @NonNull TextView classesTimeView, @NonNull ImageView clubIconView,
      @NonNull TextView clubNameView, @NonNull TextView positionOnListView,
      @NonNull ImageButton signUpForClassesButton,
      @NonNull AppCompatTextView signUpForClassesOpen, @NonNull ImageView trainerIconView,
      @NonNull TextView trainerNameView) {
    this.rootView = rootView;
    this.cancelBookingButton = cancelBookingButton;
    this.cancelBookingButtonSeparator = cancelBookingButtonSeparator;
    this.classesDurationView = classesDurationView;
    this.classesFullView = classesFullView;
    this.classesIsFavourite = classesIsFavourite;
    this.classesLastSpotsView = classesLastSpotsView;
    this.classesLiveStreamingView = classesLiveStreamingView;
    this.classesNameView = classesNameView;
    this.classesOnlyStandbySpotsView = classesOnlyStandbySpotsView;
    this.classesSignSpacer = classesSignSpacer;
    this.classesTimeView = classesTimeView;
    this.clubIconView = clubIconView;
    this.clubNameView = clubNameView;
    this.positionOnListView = positionOnListView;
    this.signUpForClassesButton = signUpForClassesButton;
    this.signUpForClassesOpen = signUpForClassesOpen;
    this.trainerIconView = trainerIconView;
    this.trainerNameView = trainerNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params. Attaching
    // happens through addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.classes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a layout missing any required id fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ClassesItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. id always
    // holds the id currently being looked up, so it names the view that was not found.
    missingId: {
      id = R.id.cancelBookingButton;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type on assignment.
      ImageButton cancelBookingButton = rootView.findViewById(id);
      if (cancelBookingButton == null) {
        break missingId;
      }

      id = R.id.cancelBookingButtonSeparator;
      Barrier cancelBookingButtonSeparator = rootView.findViewById(id);
      if (cancelBookingButtonSeparator == null) {
        break missingId;
      }

      id = R.id.classesDurationView;
      TextView classesDurationView = rootView.findViewById(id);
      if (classesDurationView == null) {
        break missingId;
      }

      id = R.id.classesFullView;
      AppCompatTextView classesFullView = rootView.findViewById(id);
      if (classesFullView == null) {
        break missingId;
      }

      id = R.id.classesIsFavourite;
      ImageView classesIsFavourite = rootView.findViewById(id);
      if (classesIsFavourite == null) {
        break missingId;
      }

      id = R.id.classesLastSpotsView;
      ImageView classesLastSpotsView = rootView.findViewById(id);
      if (classesLastSpotsView == null) {
        break missingId;
      }

      id = R.id.classesLiveStreamingView;
      ImageView classesLiveStreamingView = rootView.findViewById(id);
      if (classesLiveStreamingView == null) {
        break missingId;
      }

      id = R.id.classesNameView;
      TextView classesNameView = rootView.findViewById(id);
      if (classesNameView == null) {
        break missingId;
      }

      id = R.id.classesOnlyStandbySpotsView;
      ImageView classesOnlyStandbySpotsView = rootView.findViewById(id);
      if (classesOnlyStandbySpotsView == null) {
        break missingId;
      }

      id = R.id.classesSignSpacer;
      View classesSignSpacer = rootView.findViewById(id);
      if (classesSignSpacer == null) {
        break missingId;
      }

      id = R.id.classesTimeView;
      TextView classesTimeView = rootView.findViewById(id);
      if (classesTimeView == null) {
        break missingId;
      }

      id = R.id.clubIconView;
      ImageView clubIconView = rootView.findViewById(id);
      if (clubIconView == null) {
        break missingId;
      }

      id = R.id.clubNameView;
      TextView clubNameView = rootView.findViewById(id);
      if (clubNameView == null) {
        break missingId;
      }

      id = R.id.positionOnListView;
      TextView positionOnListView = rootView.findViewById(id);
      if (positionOnListView == null) {
        break missingId;
      }

      id = R.id.signUpForClassesButton;
      ImageButton signUpForClassesButton = rootView.findViewById(id);
      if (signUpForClassesButton == null) {
        break missingId;
      }

      id = R.id.signUpForClassesOpen;
      AppCompatTextView signUpForClassesOpen = rootView.findViewById(id);
      if (signUpForClassesOpen == null) {
        break missingId;
      }

      id = R.id.trainerIconView;
      ImageView trainerIconView = rootView.findViewById(id);
      if (trainerIconView == null) {
        break missingId;
      }

      id = R.id.trainerNameView;
      TextView trainerNameView = rootView.findViewById(id);
      if (trainerNameView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast assumes the layout's top
      // view is a ConstraintLayout and throws ClassCastException otherwise.
      return new ClassesItemBinding((ConstraintLayout) rootView, cancelBookingButton,
          cancelBookingButtonSeparator, classesDurationView, classesFullView, classesIsFavourite,
          classesLastSpotsView, classesLiveStreamingView, classesNameView,
          classesOnlyStandbySpotsView, classesSignSpacer, classesTimeView, clubIconView,
          clubNameView, positionOnListView, signUpForClassesButton, signUpForClassesOpen,
          trainerIconView, trainerNameView);
    }
    // Lookups run in declaration order: if classesNameView and trainerNameView were both missing,
    // only classesNameView would be reported. The message uses the full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
