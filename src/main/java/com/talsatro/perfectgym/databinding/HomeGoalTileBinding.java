/*
 * Holds typed references to thirteen views of the home_goal_tile layout so callers can reach them
 * without repeated lookups. inflate attaches the layout's views directly into a required parent
 * and then passes that parent to bind. bind finds each view by ID in a fixed order and throws on
 * the first one it cannot find, so a binding object exists only when every view was found. The
 * root kept here is whatever view bind received, which after inflate is the parent itself rather
 * than a view created from the layout.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ProgressView;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class HomeGoalTileBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any container; after inflate this is the parent
   * that now holds the inflated children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline gaugeEndGuide;

  @NonNull
  public final Guideline gaugeStartGuide;

  @NonNull
  public final TextView goalProgressDescription;

  @NonNull
  public final ConstraintLayout goalProgressLayout;

  @NonNull
  public final TextView goalProgressPercent;

  @NonNull
  public final TextView goalProgressTitle;

  @NonNull
  public final TextView noGoalDescription;

  @NonNull
  public final ImageView noGoalImage;

  @NonNull
  public final ConstraintLayout noGoalLayout;

  @NonNull
  public final TextView noGoalText;

  @NonNull
  public final FrameLayout progressLay;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SadButton setGoalButton;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private HomeGoalTileBinding(@NonNull View rootView, @NonNull Guideline gaugeEndGuide,
      @NonNull Guideline gaugeStartGuide, @NonNull TextView goalProgressDescription,
      @NonNull ConstraintLayout goalProgressLayout, @NonNull TextView goalProgressPercent,
      @NonNull TextView goalProgressTitle, @NonNull TextView noGoalDescription,
      @NonNull ImageView noGoalImage, @NonNull ConstraintLayout noGoalLayout,
      @NonNull TextView noGoalText, @NonNull FrameLayout progressLay,
      @NonNull ProgressView progressView, @NonNull SadButton setGoalButton) {
    this.rootView = rootView;
    this.gaugeEndGuide = gaugeEndGuide;
    this.gaugeStartGuide = gaugeStartGuide;
    this.goalProgressDescription = goalProgressDescription;
    this.goalProgressLayout = goalProgressLayout;
    this.goalProgressPercent = goalProgressPercent;
    this.goalProgressTitle = goalProgressTitle;
    this.noGoalDescription = noGoalDescription;
    this.noGoalImage = noGoalImage;
    this.noGoalLayout = noGoalLayout;
    this.noGoalText = noGoalText;
    this.progressLay = progressLay;
    this.progressView = progressView;
    this.setGoalButton = setGoalButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the views are attached to it and bind then searches that parent, so
   * IDs are resolved across all of its children and not only the ones just added.
   */
  @NonNull
  public static HomeGoalTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored: this two-argument overload attaches the layout's views to
    // parent, which is what bind searches next.
    inflater.inflate(R.layout.home_goal_tile, parent);
    return bind(parent);
  }

  /**
   * Each lookup that fails breaks out of the labelled block to a single throw, with id still
   * holding the ID that failed. For example, if noGoalImage is absent, the first seven lookups
   * succeed, id is left at R.id.noGoalImage, and the exception message names that resource.
   */
  @NonNull
  public static HomeGoalTileBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error after the block can report which view was
    // missing.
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

      id = R.id.goalProgressDescription;
      TextView goalProgressDescription = rootView.findViewById(id);
      if (goalProgressDescription == null) {
        break missingId;
      }

      id = R.id.goalProgressLayout;
      ConstraintLayout goalProgressLayout = rootView.findViewById(id);
      if (goalProgressLayout == null) {
        break missingId;
      }

      id = R.id.goalProgressPercent;
      TextView goalProgressPercent = rootView.findViewById(id);
      if (goalProgressPercent == null) {
        break missingId;
      }

      id = R.id.goalProgressTitle;
      TextView goalProgressTitle = rootView.findViewById(id);
      if (goalProgressTitle == null) {
        break missingId;
      }

      id = R.id.noGoalDescription;
      TextView noGoalDescription = rootView.findViewById(id);
      if (noGoalDescription == null) {
        break missingId;
      }

      id = R.id.noGoalImage;
      ImageView noGoalImage = rootView.findViewById(id);
      if (noGoalImage == null) {
        break missingId;
      }

      id = R.id.noGoalLayout;
      ConstraintLayout noGoalLayout = rootView.findViewById(id);
      if (noGoalLayout == null) {
        break missingId;
      }

      id = R.id.noGoalText;
      TextView noGoalText = rootView.findViewById(id);
      if (noGoalText == null) {
        break missingId;
      }

      id = R.id.progressLay;
      FrameLayout progressLay = rootView.findViewById(id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.setGoalButton;
      SadButton setGoalButton = rootView.findViewById(id);
      if (setGoalButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new HomeGoalTileBinding(rootView, gaugeEndGuide, gaugeStartGuide, goalProgressDescription,
          goalProgressLayout, goalProgressPercent, goalProgressTitle, noGoalDescription, noGoalImage,
          noGoalLayout, noGoalText, progressLay, progressView, setGoalButton);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
