/*
 * Wraps the views of the classes_details_box layout so callers reach each child through a typed
 * field instead of repeated lookups. Callers start from either inflate overload, which builds the
 * view tree from the layout resource and hands its root to bind, or they call bind directly on a
 * tree they already hold. bind looks up every required child by id in a fixed order, and only when
 * all are present does it call the private constructor, so a returned binding never holds a null
 * field. The live streaming child is wrapped by ClassesDetailsBoxJoinStreamingBinding, so its
 * lookups and failures happen inside this bind call.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ClassesDetailsBoxBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind gets it by casting the view it was given, so
   * that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classesDetailsBoxCancelBookingButton;

  @NonNull
  public final TextView classesDetailsBoxClassName;

  @NonNull
  public final TextView classesDetailsBoxClubName;

  @NonNull
  public final ImageView classesDetailsBoxClubZoneImage;

  @NonNull
  public final TextView classesDetailsBoxClubZoneName;

  @NonNull
  public final TextView classesDetailsBoxDate;

  @NonNull
  public final TextView classesDetailsBoxDuration;

  @NonNull
  public final LinearLayout classesDetailsBoxHeader;

  @NonNull
  public final ImageView classesDetailsBoxHeaderIcon;

  @NonNull
  public final TextView classesDetailsBoxHeaderText;

  @NonNull
  public final ImageView classesDetailsBoxIsFavourite;

  /**
   * Same object as the root view. bind fills it with the cast root rather than an id lookup, so it
   * can never be missing.
   */
  @NonNull
  public final LinearLayout classesDetailsBoxLayout;

  /**
   * Nested binding for the included streaming block, built by calling
   * ClassesDetailsBoxJoinStreamingBinding.bind on the view found under this id. Its child views
   * are reached through this object, not directly.
   */
  @NonNull
  public final ClassesDetailsBoxJoinStreamingBinding classesDetailsBoxLiveStreaming;

  @NonNull
  public final AppCompatTextView classesDetailsBoxOpen;

  @NonNull
  public final TextView classesDetailsBoxRating;

  @NonNull
  public final ImageView classesDetailsBoxSignUpButton;

  @NonNull
  public final ImageView classesDetailsBoxSignUpToJoinStreamingIcon;

  @NonNull
  public final TextView classesDetailsBoxSignUpToJoinStreamingText;

  @NonNull
  public final TextView classesDetailsBoxTime;

  @NonNull
  public final LinearLayout classesDetailsBoxTimeView;

  @NonNull
  public final ImageView classesDetailsBoxTrainerImage;

  @NonNull
  public final TextView classesDetailsBoxTrainerName;

  @NonNull
  public final ConstraintLayout classesDetailsBoxView;

  @NonNull
  public final ImageView classesDetailsStarIcon;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what keeps the non-null
   * annotations on the fields true. It stores the references and does no checks of its own.
   */
  private ClassesDetailsBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classesDetailsBoxCancelBookingButton,
      @NonNull TextView classesDetailsBoxClassName, @NonNull TextView classesDetailsBoxClubName,
      @NonNull ImageView classesDetailsBoxClubZoneImage,
      @NonNull TextView classesDetailsBoxClubZoneName, @NonNull TextView classesDetailsBoxDate,
      @NonNull TextView classesDetailsBoxDuration, @NonNull LinearLayout classesDetailsBoxHeader,
      @NonNull ImageView classesDetailsBoxHeaderIcon,
      @NonNull TextView classesDetailsBoxHeaderText,
      @NonNull ImageView classesDetailsBoxIsFavourite,
      @NonNull LinearLayout classesDetailsBoxLayout,
      @NonNull ClassesDetailsBoxJoinStreamingBinding classesDetailsBoxLiveStreaming,
      @NonNull AppCompatTextView classesDetailsBoxOpen, @NonNull TextView classesDetailsBoxRating,
      @NonNull ImageView classesDetailsBoxSignUpButton,
      @NonNull ImageView classesDetailsBoxSignUpToJoinStreamingIcon,
      @NonNull TextView classesDetailsBoxSignUpToJoinStreamingText,
      @NonNull TextView classesDetailsBoxTime, @NonNull LinearLayout classesDetailsBoxTimeView,
      @NonNull ImageView classesDetailsBoxTrainerImage,
      @NonNull TextView classesDetailsBoxTrainerName,
      @NonNull ConstraintLayout classesDetailsBoxView,
      @NonNull ImageView classesDetailsStarIcon) {
    this.rootView = rootView;
    this.classesDetailsBoxCancelBookingButton = classesDetailsBoxCancelBookingButton;
    this.classesDetailsBoxClassName = classesDetailsBoxClassName;
    this.classesDetailsBoxClubName = classesDetailsBoxClubName;
    this.classesDetailsBoxClubZoneImage = classesDetailsBoxClubZoneImage;
    this.classesDetailsBoxClubZoneName = classesDetailsBoxClubZoneName;
    this.classesDetailsBoxDate = classesDetailsBoxDate;
    this.classesDetailsBoxDuration = classesDetailsBoxDuration;
    this.classesDetailsBoxHeader = classesDetailsBoxHeader;
    this.classesDetailsBoxHeaderIcon = classesDetailsBoxHeaderIcon;
    this.classesDetailsBoxHeaderText = classesDetailsBoxHeaderText;
    this.classesDetailsBoxIsFavourite = classesDetailsBoxIsFavourite;
    this.classesDetailsBoxLayout = classesDetailsBoxLayout;
    this.classesDetailsBoxLiveStreaming = classesDetailsBoxLiveStreaming;
    this.classesDetailsBoxOpen = classesDetailsBoxOpen;
    this.classesDetailsBoxRating = classesDetailsBoxRating;
    this.classesDetailsBoxSignUpButton = classesDetailsBoxSignUpButton;
    this.classesDetailsBoxSignUpToJoinStreamingIcon = classesDetailsBoxSignUpToJoinStreamingIcon;
    this.classesDetailsBoxSignUpToJoinStreamingText = classesDetailsBoxSignUpToJoinStreamingText;
    this.classesDetailsBoxTime = classesDetailsBoxTime;
    this.classesDetailsBoxTimeView = classesDetailsBoxTimeView;
    this.classesDetailsBoxTrainerImage = classesDetailsBoxTrainerImage;
    this.classesDetailsBoxTrainerName = classesDetailsBoxTrainerName;
    this.classesDetailsBoxView = classesDetailsBoxView;
    this.classesDetailsStarIcon = classesDetailsStarIcon;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that was passed to bind, so callers
   * can place it in a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout attributes on the XML root are not
   * turned into layout parameters until the view is added to a parent.
   */
  @NonNull
  public static ClassesDetailsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesDetailsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that match it.
    // Attaching is always false here and is done by hand below, so the inflater returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.classes_details_box, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. With the single-argument overload this branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the fields come only from the new
    // subtree even if the parent already holds views with the same ids.
    return bind(root);
  }

  /**
   * Works on any existing tree rooted at this layout's LinearLayout. It throws
   * NullPointerException naming the first required id that is absent, and ClassCastException if
   * the root or a found view has the wrong type.
   */
  @NonNull
  public static ClassesDetailsBoxBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // Each step records the id before its lookup, so after a break the variable still holds the
      // id that failed. Lookups run in field order, so if both the class name and the date are
      // missing, the error names classesDetailsBoxClassName.
      id = R.id.classesDetailsBoxCancelBookingButton;
      ImageView classesDetailsBoxCancelBookingButton = rootView.findViewById(id);
      if (classesDetailsBoxCancelBookingButton == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxClassName;
      TextView classesDetailsBoxClassName = rootView.findViewById(id);
      if (classesDetailsBoxClassName == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxClubName;
      TextView classesDetailsBoxClubName = rootView.findViewById(id);
      if (classesDetailsBoxClubName == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxClubZoneImage;
      ImageView classesDetailsBoxClubZoneImage = rootView.findViewById(id);
      if (classesDetailsBoxClubZoneImage == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxClubZoneName;
      TextView classesDetailsBoxClubZoneName = rootView.findViewById(id);
      if (classesDetailsBoxClubZoneName == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxDate;
      TextView classesDetailsBoxDate = rootView.findViewById(id);
      if (classesDetailsBoxDate == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxDuration;
      TextView classesDetailsBoxDuration = rootView.findViewById(id);
      if (classesDetailsBoxDuration == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxHeader;
      LinearLayout classesDetailsBoxHeader = rootView.findViewById(id);
      if (classesDetailsBoxHeader == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxHeaderIcon;
      ImageView classesDetailsBoxHeaderIcon = rootView.findViewById(id);
      if (classesDetailsBoxHeaderIcon == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxHeaderText;
      TextView classesDetailsBoxHeaderText = rootView.findViewById(id);
      if (classesDetailsBoxHeaderText == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxIsFavourite;
      ImageView classesDetailsBoxIsFavourite = rootView.findViewById(id);
      if (classesDetailsBoxIsFavourite == null) {
        break missingId;
      }

      // No lookup is needed here because this view is the layout's root. A root that is not a
      // LinearLayout fails here with ClassCastException before any of the remaining lookups run.
      LinearLayout classesDetailsBoxLayout = (LinearLayout) rootView;

      id = R.id.classesDetailsBoxLiveStreaming;
      View classesDetailsBoxLiveStreaming = rootView.findViewById(id);
      if (classesDetailsBoxLiveStreaming == null) {
        break missingId;
      }
      // Delegates to the nested binding, which casts this child to ConstraintLayout and checks its
      // own children. A failure there throws from inside that call and reports the nested id, so
      // the lookups after this point are not reached.
      ClassesDetailsBoxJoinStreamingBinding binding_classesDetailsBoxLiveStreaming = ClassesDetailsBoxJoinStreamingBinding.bind(classesDetailsBoxLiveStreaming);

      id = R.id.classesDetailsBoxOpen;
      AppCompatTextView classesDetailsBoxOpen = rootView.findViewById(id);
      if (classesDetailsBoxOpen == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxRating;
      TextView classesDetailsBoxRating = rootView.findViewById(id);
      if (classesDetailsBoxRating == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxSignUpButton;
      ImageView classesDetailsBoxSignUpButton = rootView.findViewById(id);
      if (classesDetailsBoxSignUpButton == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxSignUpToJoinStreamingIcon;
      ImageView classesDetailsBoxSignUpToJoinStreamingIcon = rootView.findViewById(id);
      if (classesDetailsBoxSignUpToJoinStreamingIcon == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxSignUpToJoinStreamingText;
      TextView classesDetailsBoxSignUpToJoinStreamingText = rootView.findViewById(id);
      if (classesDetailsBoxSignUpToJoinStreamingText == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxTime;
      TextView classesDetailsBoxTime = rootView.findViewById(id);
      if (classesDetailsBoxTime == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxTimeView;
      LinearLayout classesDetailsBoxTimeView = rootView.findViewById(id);
      if (classesDetailsBoxTimeView == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxTrainerImage;
      ImageView classesDetailsBoxTrainerImage = rootView.findViewById(id);
      if (classesDetailsBoxTrainerImage == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxTrainerName;
      TextView classesDetailsBoxTrainerName = rootView.findViewById(id);
      if (classesDetailsBoxTrainerName == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxView;
      ConstraintLayout classesDetailsBoxView = rootView.findViewById(id);
      if (classesDetailsBoxView == null) {
        break missingId;
      }

      id = R.id.classesDetailsStarIcon;
      ImageView classesDetailsStarIcon = rootView.findViewById(id);
      if (classesDetailsStarIcon == null) {
        break missingId;
      }

      // Reached only when no break fired. rootView is cast again for the root field, giving the
      // same object already stored in classesDetailsBoxLayout.
      return new ClassesDetailsBoxBinding((LinearLayout) rootView,
          classesDetailsBoxCancelBookingButton, classesDetailsBoxClassName,
          classesDetailsBoxClubName, classesDetailsBoxClubZoneImage, classesDetailsBoxClubZoneName,
          classesDetailsBoxDate, classesDetailsBoxDuration, classesDetailsBoxHeader,
          classesDetailsBoxHeaderIcon, classesDetailsBoxHeaderText, classesDetailsBoxIsFavourite,
          classesDetailsBoxLayout, binding_classesDetailsBoxLiveStreaming, classesDetailsBoxOpen,
          classesDetailsBoxRating, classesDetailsBoxSignUpButton,
          classesDetailsBoxSignUpToJoinStreamingIcon, classesDetailsBoxSignUpToJoinStreamingText,
          classesDetailsBoxTime, classesDetailsBoxTimeView, classesDetailsBoxTrainerImage,
          classesDetailsBoxTrainerName, classesDetailsBoxView, classesDetailsStarIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message carries the readable name of the first absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
