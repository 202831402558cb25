/*
 * Holds typed references to ten child views of the home_perfect_score_tile layout, whose root is a
 * ConstraintLayout. inflate builds the layout detached, adds it to the parent only when
 * attachToParent is set, and then binds the new root. bind finds each child by ID in a fixed order
 * and throws on the first one that is missing, so a binding exists only when every view was found.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ProgressView;

public final class HomePerfectScoreTileBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type once all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gaugeEndGuide;

  @NonNull
  public final Guideline gaugeStartGuide;

  @NonNull
  public final TextView homePerfectScoreMotivationMessage;

  @NonNull
  public final TextView homePerfectScoreMotivationTitle;

  @NonNull
  public final TextView homePerfectScorePeriod;

  @NonNull
  public final TextView homePerfectScorePoints;

  @NonNull
  public final ProgressView homePerfectScorePointsProgress;

  @NonNull
  public final TextView perfectScoreMonthPointsDescription;

  @NonNull
  public final TextView perfectScoreThisMonthPointsSuffix;

  @NonNull
  public final FrameLayout progressLay;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private HomePerfectScoreTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gaugeEndGuide, @NonNull Guideline gaugeStartGuide,
      @NonNull TextView homePerfectScoreMotivationMessage,
      @NonNull TextView homePerfectScoreMotivationTitle, @NonNull TextView homePerfectScorePeriod,
      @NonNull TextView homePerfectScorePoints,
      @NonNull ProgressView homePerfectScorePointsProgress,
      @NonNull TextView perfectScoreMonthPointsDescription,
      @NonNull TextView perfectScoreThisMonthPointsSuffix, @NonNull FrameLayout progressLay) {
    this.rootView = rootView;
    this.gaugeEndGuide = gaugeEndGuide;
    this.gaugeStartGuide = gaugeStartGuide;
    this.homePerfectScoreMotivationMessage = homePerfectScoreMotivationMessage;
    this.homePerfectScoreMotivationTitle = homePerfectScoreMotivationTitle;
    this.homePerfectScorePeriod = homePerfectScorePeriod;
    this.homePerfectScorePoints = homePerfectScorePoints;
    this.homePerfectScorePointsProgress = homePerfectScorePointsProgress;
    this.perfectScoreMonthPointsDescription = perfectScoreMonthPointsDescription;
    this.perfectScoreThisMonthPointsSuffix = perfectScoreThisMonthPointsSuffix;
    this.progressLay = progressLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are generated for the root from its layout attributes in XML.
   */
  @NonNull
  public static HomePerfectScoreTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePerfectScoreTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Passing attachToParent as true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.home_perfect_score_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labelled block, and id still holds the failing ID. For
   * example, if homePerfectScorePeriod is missing, four lookups succeed, id stays at
   * R.id.homePerfectScorePeriod, and the message names that resource.
   */
  @NonNull
  public static HomePerfectScoreTileBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the throw after the block can report which view was absent.
    int id;
    missingId: {
      id = R.id.gaugeEndGuide;
      Guideline gaugeEndGuide = rootView.findViewById(id);
      if (gaugeEndGuide == null) {
        break missingId;
      }

      id = R.id.gaugeStartGuide;
      Guideline gaugeStartGuide = rootView.findViewById(id);
      if (gaugeStartGuide == null) {
        break missingId;
      }

      id = R.id.homePerfectScoreMotivationMessage;
      TextView homePerfectScoreMotivationMessage = rootView.findViewById(id);
      if (homePerfectScoreMotivationMessage == null) {
        break missingId;
      }

      id = R.id.homePerfectScoreMotivationTitle;
      TextView homePerfectScoreMotivationTitle = rootView.findViewById(id);
      if (homePerfectScoreMotivationTitle == null) {
        break missingId;
      }

      id = R.id.homePerfectScorePeriod;
      TextView homePerfectScorePeriod = rootView.findViewById(id);
      if (homePerfectScorePeriod == null) {
        break missingId;
      }

      id = R.id.homePerfectScorePoints;
      TextView homePerfectScorePoints = rootView.findViewById(id);
      if (homePerfectScorePoints == null) {
        break missingId;
      }

      id = R.id.homePerfectScorePointsProgress;
      ProgressView homePerfectScorePointsProgress = rootView.findViewById(id);
      if (homePerfectScorePointsProgress == null) {
        break missingId;
      }

      id = R.id.perfectScoreMonthPointsDescription;
      TextView perfectScoreMonthPointsDescription = rootView.findViewById(id);
      if (perfectScoreMonthPointsDescription == null) {
        break missingId;
      }

      id = R.id.perfectScoreThisMonthPointsSuffix;
      TextView perfectScoreThisMonthPointsSuffix = rootView.findViewById(id);
      if (perfectScoreThisMonthPointsSuffix == null) {
        break missingId;
      }

      id = R.id.progressLay;
      FrameLayout progressLay = rootView.findViewById(id);
      if (progressLay == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. A root that holds every ID but is not a
      // ConstraintLayout fails at this cast with a ClassCastException.
      return new HomePerfectScoreTileBinding((ConstraintLayout) rootView, gaugeEndGuide,
          gaugeStartGuide, homePerfectScoreMotivationMessage, homePerfectScoreMotivationTitle,
          homePerfectScorePeriod, homePerfectScorePoints, homePerfectScorePointsProgress,
          perfectScoreMonthPointsDescription, perfectScoreThisMonthPointsSuffix, progressLay);
    }
    // Reached only through a break; getResourceName converts the numeric ID into a readable name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
