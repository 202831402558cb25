/*
 * Resolves the goal wizard screen's views into final fields: the activity-type and goal-type
 * recyclers, the details view, dialog, set-goal button, OneOfLayout switcher, loader and toolbar.
 * inflate attaches goal_wizard_screen to the given parent and binds starting from that parent,
 * which is why the root is a plain View. bind checks each ID in turn and throws on the first one
 * it cannot find. The loader subtree is wrapped in its own LoaderBinding.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.profile.goal.wizard.GoalDetailsView;
import com.talsatro.perfectgym.widget.FullscreenDialog;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class GoalWizardScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView activityTypeRecycler;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final GoalDetailsView goalDetailsView;

  @NonNull
  public final RecyclerView goalTypeRecycler;

  @NonNull
  public final FullscreenDialog goalWizardDialog;

  @NonNull
  public final Button goalWizardSetGoalButton;

  @NonNull
  public final OneOfLayout goalWizardView;

  /**
   * Holds the LoaderBinding built from the view with ID loader, not the view itself.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Toolbar toolbar;

  private GoalWizardScreenBinding(@NonNull View rootView,
      @NonNull RecyclerView activityTypeRecycler, @NonNull AppBarLayout appBarLayout,
      @NonNull GoalDetailsView goalDetailsView, @NonNull RecyclerView goalTypeRecycler,
      @NonNull FullscreenDialog goalWizardDialog, @NonNull Button goalWizardSetGoalButton,
      @NonNull OneOfLayout goalWizardView, @NonNull LoaderBinding loader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityTypeRecycler = activityTypeRecycler;
    this.appBarLayout = appBarLayout;
    this.goalDetailsView = goalDetailsView;
    this.goalTypeRecycler = goalTypeRecycler;
    this.goalWizardDialog = goalWizardDialog;
    this.goalWizardSetGoalButton = goalWizardSetGoalButton;
    this.goalWizardView = goalWizardView;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalWizardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since the layout is attached
    // to it and it becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root attaches the inflated views to parent; the returned view is not kept
    // because bind searches parent directly.
    inflater.inflate(R.layout.goal_wizard_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static GoalWizardScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the labeled block can report exactly which
    // view was absent. Checking stops at the first gap, so later missing IDs are never mentioned.
    missingId: {
      id = R.id.activityTypeRecycler;
      RecyclerView activityTypeRecycler = rootView.findViewById(id);
      if (activityTypeRecycler == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.goalDetailsView;
      GoalDetailsView goalDetailsView = rootView.findViewById(id);
      if (goalDetailsView == null) {
        break missingId;
      }

      id = R.id.goalTypeRecycler;
      RecyclerView goalTypeRecycler = rootView.findViewById(id);
      if (goalTypeRecycler == null) {
        break missingId;
      }

      id = R.id.goalWizardDialog;
      FullscreenDialog goalWizardDialog = rootView.findViewById(id);
      if (goalWizardDialog == null) {
        break missingId;
      }

      id = R.id.goalWizardSetGoalButton;
      Button goalWizardSetGoalButton = rootView.findViewById(id);
      if (goalWizardSetGoalButton == null) {
        break missingId;
      }

      id = R.id.goalWizardView;
      OneOfLayout goalWizardView = rootView.findViewById(id);
      if (goalWizardView == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // LoaderBinding.bind runs its own checks on this subtree, and any exception it throws leaves
      // this method before toolbar is looked up.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine views are non-null at this point, matching the @NonNull fields.
      return new GoalWizardScreenBinding(rootView, activityTypeRecycler, appBarLayout,
          goalDetailsView, goalTypeRecycler, goalWizardDialog, goalWizardSetGoalButton,
          goalWizardView, binding_loader, toolbar);
    }
    // getResourceName maps the failing ID to its resource name. If the ID has no entry in these
    // resources, it throws Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
