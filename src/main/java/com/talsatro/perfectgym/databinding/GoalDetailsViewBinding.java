/*
 * Binds ten views of the goal_details_view layout, whose root must be a ConstraintLayout, to typed
 * fields. Unlike the parent-based bindings, inflate creates a standalone root, optionally adds it
 * to a parent, and passes that root to bind, so lookups stay inside the layout. bind resolves each
 * ID in a fixed order, throws at the first missing one, and casts the root only after all ten are
 * found.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class GoalDetailsViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given view, so getRoot can return that type
   * without callers casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout goalDetailsBackground;

  @NonNull
  public final TextInputLayout goalDetailsGoalName;

  @NonNull
  public final TextInputEditText goalDetailsGoalNameEditText;

  @NonNull
  public final ImageView goalDetailsIcon;

  @NonNull
  public final TextInputLayout goalDetailsTarget;

  @NonNull
  public final TextInputEditText goalDetailsTargetEditText;

  @NonNull
  public final TextView goalDetailsTargetUnit;

  @NonNull
  public final TextInputLayout goalDetailsTrackingApp;

  /**
   * Plain EditText, unlike the other two inputs, so any EditText subclass under this ID passes the
   * lookup.
   */
  @NonNull
  public final EditText goalDetailsTrackingAppEditText;

  @NonNull
  public final TextView goalDetailsType;

  private GoalDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout goalDetailsBackground, @NonNull TextInputLayout goalDetailsGoalName,
      @NonNull TextInputEditText goalDetailsGoalNameEditText, @NonNull ImageView goalDetailsIcon,
      @NonNull TextInputLayout goalDetailsTarget,
      @NonNull TextInputEditText goalDetailsTargetEditText, @NonNull TextView goalDetailsTargetUnit,
      @NonNull TextInputLayout goalDetailsTrackingApp,
      @NonNull EditText goalDetailsTrackingAppEditText, @NonNull TextView goalDetailsType) {
    this.rootView = rootView;
    this.goalDetailsBackground = goalDetailsBackground;
    this.goalDetailsGoalName = goalDetailsGoalName;
    this.goalDetailsGoalNameEditText = goalDetailsGoalNameEditText;
    this.goalDetailsIcon = goalDetailsIcon;
    this.goalDetailsTarget = goalDetailsTarget;
    this.goalDetailsTargetEditText = goalDetailsTargetEditText;
    this.goalDetailsTargetUnit = goalDetailsTargetUnit;
    this.goalDetailsTrackingApp = goalDetailsTrackingApp;
    this.goalDetailsTrackingAppEditText = goalDetailsTrackingAppEditText;
    this.goalDetailsType = goalDetailsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot apply the root's layout_ attributes as layout
    // parameters, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is left to the check
    // below so it happens only on request.
    View root = inflater.inflate(R.layout.goal_details_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so other children of parent are never searched.
    return bind(root);
  }

  @NonNull
  public static GoalDetailsViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups follow alphabetical field order; if only goalDetailsTrackingAppEditText is missing,
    // eight lookups succeed, id ends as its ID and goalDetailsType is never checked.
    missingId: {
      id = R.id.goalDetailsBackground;
      FrameLayout goalDetailsBackground = rootView.findViewById(id);
      if (goalDetailsBackground == null) {
        break missingId;
      }

      id = R.id.goalDetailsGoalName;
      TextInputLayout goalDetailsGoalName = rootView.findViewById(id);
      if (goalDetailsGoalName == null) {
        break missingId;
      }

      id = R.id.goalDetailsGoalNameEditText;
      // A view under this ID that is a plain EditText rather than a TextInputEditText throws
      // ClassCastException at this assignment.
      TextInputEditText goalDetailsGoalNameEditText = rootView.findViewById(id);
      if (goalDetailsGoalNameEditText == null) {
        break missingId;
      }

      id = R.id.goalDetailsIcon;
      ImageView goalDetailsIcon = rootView.findViewById(id);
      if (goalDetailsIcon == null) {
        break missingId;
      }

      id = R.id.goalDetailsTarget;
      TextInputLayout goalDetailsTarget = rootView.findViewById(id);
      if (goalDetailsTarget == null) {
        break missingId;
      }

      id = R.id.goalDetailsTargetEditText;
      TextInputEditText goalDetailsTargetEditText = rootView.findViewById(id);
      if (goalDetailsTargetEditText == null) {
        break missingId;
      }

      id = R.id.goalDetailsTargetUnit;
      TextView goalDetailsTargetUnit = rootView.findViewById(id);
      if (goalDetailsTargetUnit == null) {
        break missingId;
      }

      id = R.id.goalDetailsTrackingApp;
      TextInputLayout goalDetailsTrackingApp = rootView.findViewById(id);
      if (goalDetailsTrackingApp == null) {
        break missingId;
      }

      id = R.id.goalDetailsTrackingAppEditText;
      EditText goalDetailsTrackingAppEditText = rootView.findViewById(id);
      if (goalDetailsTrackingAppEditText == null) {
        break missingId;
      }

      id = R.id.goalDetailsType;
      TextView goalDetailsType = rootView.findViewById(id);
      if (goalDetailsType == null) {
        break missingId;
      }

      // The cast runs only after all ten views are found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new GoalDetailsViewBinding((ConstraintLayout) rootView, goalDetailsBackground,
          goalDetailsGoalName, goalDetailsGoalNameEditText, goalDetailsIcon, goalDetailsTarget,
          goalDetailsTargetEditText, goalDetailsTargetUnit, goalDetailsTrackingApp,
          goalDetailsTrackingAppEditText, goalDetailsType);
    }
    // The ID's resource name, in package:type/entry form, identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
