/*
 * Binds the views of the class_rate_item_view layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root to bind directly. bind looks
 * up each required child by id in a fixed order. If any lookup returns null, it stops at that id
 * and throws, so a constructed binding always holds every listed view. The root must be a
 * ConstraintLayout, and it is stored twice, as rootView and as rateItemRoot.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.willy.ratingbar.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClassRateItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rateItemRoot, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CircleImageView classRateClassImage;

  @NonNull
  public final AppCompatTextView classRateClassTitle;

  @NonNull
  public final AppCompatTextView classRateConfirm;

  @NonNull
  public final AppCompatTextView classRateDismiss;

  @NonNull
  public final AppCompatTextView classRateHour;

  @NonNull
  public final AppCompatTextView classRatePlace;

  @NonNull
  public final AppCompatImageView classRatePlaceIcon;

  @NonNull
  public final BaseRatingBar classRatingBar;

  /**
   * content and thankYou are ConstraintLayout Groups, so changing a Group's visibility changes
   * every view it references in the layout, not a single view.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final Barrier headerBottomBarrier;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ConstraintLayout rateItemRoot;

  @NonNull
  public final Group thankYou;

  @NonNull
  public final AppCompatImageView thankYouImg;

  @NonNull
  public final AppCompatTextView thankYouTxt;

  @NonNull
  public final Guideline verticalGuide;

  /**
   * Only reached from bind after every argument has been checked for null, so none of the fields
   * ever holds null.
   */
  private ClassRateItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull CircleImageView classRateClassImage, @NonNull AppCompatTextView classRateClassTitle,
      @NonNull AppCompatTextView classRateConfirm, @NonNull AppCompatTextView classRateDismiss,
      @NonNull AppCompatTextView classRateHour, @NonNull AppCompatTextView classRatePlace,
      @NonNull AppCompatImageView classRatePlaceIcon, @NonNull BaseRatingBar classRatingBar,
      @NonNull Group content, @NonNull Barrier headerBottomBarrier, @NonNull View headerDivider,
      @NonNull ConstraintLayout rateItemRoot, @NonNull Group thankYou,
      @NonNull AppCompatImageView thankYouImg, @NonNull AppCompatTextView thankYouTxt,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.classRateClassImage = classRateClassImage;
    this.classRateClassTitle = classRateClassTitle;
    this.classRateConfirm = classRateConfirm;
    this.classRateDismiss = classRateDismiss;
    this.classRateHour = classRateHour;
    this.classRatePlace = classRatePlace;
    this.classRatePlaceIcon = classRatePlaceIcon;
    this.classRatingBar = classRatingBar;
    this.content = content;
    this.headerBottomBarrier = headerBottomBarrier;
    this.headerDivider = headerDivider;
    this.rateItemRoot = rateItemRoot;
    this.thankYou = thankYou;
    this.thankYouImg = thankYouImg;
    this.thankYouTxt = thankYouTxt;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means layout params on the root that depend on a parent are not applied, and
   * the result is left detached for the caller to add.
   */
  @NonNull
  public static ClassRateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent still
    // supplies layout params; attaching is done by the explicit addView below. If attachToParent
    // is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.class_rate_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, or the cast partway through throws
   * ClassCastException.
   */
  @NonNull
  public static ClassRateItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the rest.
    // For example, if classRateHour is absent, the views from classRatePlace on are never looked
    // up, and the message names classRateHour's resource.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.classRateClassImage;
      CircleImageView classRateClassImage = (CircleImageView) rootView.findViewById(id);
      if (classRateClassImage == null) {
        break missingId;
      }

      id = R.id.classRateClassTitle;
      AppCompatTextView classRateClassTitle = (AppCompatTextView) rootView.findViewById(id);
      if (classRateClassTitle == null) {
        break missingId;
      }

      id = R.id.classRateConfirm;
      AppCompatTextView classRateConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (classRateConfirm == null) {
        break missingId;
      }

      id = R.id.classRateDismiss;
      AppCompatTextView classRateDismiss = (AppCompatTextView) rootView.findViewById(id);
      if (classRateDismiss == null) {
        break missingId;
      }

      id = R.id.classRateHour;
      AppCompatTextView classRateHour = (AppCompatTextView) rootView.findViewById(id);
      if (classRateHour == null) {
        break missingId;
      }

      id = R.id.classRatePlace;
      AppCompatTextView classRatePlace = (AppCompatTextView) rootView.findViewById(id);
      if (classRatePlace == null) {
        break missingId;
      }

      id = R.id.classRatePlaceIcon;
      AppCompatImageView classRatePlaceIcon = (AppCompatImageView) rootView.findViewById(id);
      if (classRatePlaceIcon == null) {
        break missingId;
      }

      id = R.id.classRatingBar;
      BaseRatingBar classRatingBar = (BaseRatingBar) rootView.findViewById(id);
      if (classRatingBar == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = (Group) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headerBottomBarrier;
      Barrier headerBottomBarrier = (Barrier) rootView.findViewById(id);
      if (headerBottomBarrier == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = rootView.findViewById(id);
      if (headerDivider == null) {
        break missingId;
      }

      // Taken by casting the root rather than by id, so this field and rootView refer to one
      // object.
      ConstraintLayout rateItemRoot = (ConstraintLayout) rootView;

      id = R.id.thankYou;
      Group thankYou = (Group) rootView.findViewById(id);
      if (thankYou == null) {
        break missingId;
      }

      id = R.id.thankYouImg;
      AppCompatImageView thankYouImg = (AppCompatImageView) rootView.findViewById(id);
      if (thankYouImg == null) {
        break missingId;
      }

      id = R.id.thankYouTxt;
      AppCompatTextView thankYouTxt = (AppCompatTextView) rootView.findViewById(id);
      if (thankYouTxt == null) {
        break missingId;
      }

      id = R.id.verticalGuide;
      Guideline verticalGuide = (Guideline) rootView.findViewById(id);
      if (verticalGuide == null) {
        break missingId;
      }

      return new ClassRateItemViewBinding((ConstraintLayout) rootView, bottomDivider,
          classRateClassImage, classRateClassTitle, classRateConfirm, classRateDismiss,
          classRateHour, classRatePlace, classRatePlaceIcon, classRatingBar, content,
          headerBottomBarrier, headerDivider, rateItemRoot, thankYou, thankYouImg, thankYouTxt,
          verticalGuide);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
