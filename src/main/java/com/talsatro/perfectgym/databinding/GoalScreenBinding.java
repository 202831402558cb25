/*
 * Looks up the goal screen's views by ID under a given root and holds them as typed final fields,
 * so callers reach the toolbar, swipe-to-refresh, goal/no-goal switcher and set-goal button
 * without repeated searches. inflate adds the goal_screen layout into the supplied parent and then
 * binds from that parent, so the parent itself becomes the binding's root. bind either resolves
 * every required view or throws naming the first missing ID. It hands the goal and no-goal
 * sub-layouts to their own bindings.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class GoalScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final OneOfLayout goalOrNoGoal;

  /**
   * Holds the binding built from the view with ID goalView, not the raw view, so its dashboard is
   * reached as goalView.goalDashboard.
   */
  @NonNull
  public final GoalViewBinding goalView;

  @NonNull
  public final SwipeRefreshLayout goalsSwipeToRefresh;

  @NonNull
  public final NoGoalViewBinding noGoalView;

  @NonNull
  public final Button setNewGoalButton;

  @NonNull
  public final Toolbar toolbar;

  private GoalScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull OneOfLayout goalOrNoGoal, @NonNull GoalViewBinding goalView,
      @NonNull SwipeRefreshLayout goalsSwipeToRefresh, @NonNull NoGoalViewBinding noGoalView,
      @NonNull Button setNewGoalButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.goalOrNoGoal = goalOrNoGoal;
    this.goalView = goalView;
    this.goalsSwipeToRefresh = goalsSwipeToRefresh;
    this.noGoalView = noGoalView;
    this.setNewGoalButton = setNewGoalButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached into it and then searched as the root;
    // a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the layout to parent, so the lookups
    // in bind find these views inside parent.
    inflater.inflate(R.layout.goal_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static GoalScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the view that
    // was not found. Lookups run in a fixed order starting at appBarLayout, so when several are
    // missing only the first one is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.goalOrNoGoal;
      OneOfLayout goalOrNoGoal = rootView.findViewById(id);
      if (goalOrNoGoal == null) {
        break missingId;
      }

      id = R.id.goalView;
      View goalView = rootView.findViewById(id);
      if (goalView == null) {
        break missingId;
      }
      // GoalViewBinding.bind runs its own lookup and cast on this subtree. Anything it throws
      // escapes before goalsSwipeToRefresh is looked up.
      GoalViewBinding binding_goalView = GoalViewBinding.bind(goalView);

      id = R.id.goalsSwipeToRefresh;
      SwipeRefreshLayout goalsSwipeToRefresh = rootView.findViewById(id);
      if (goalsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.noGoalView;
      View noGoalView = rootView.findViewById(id);
      if (noGoalView == null) {
        break missingId;
      }
      NoGoalViewBinding binding_noGoalView = NoGoalViewBinding.bind(noGoalView);

      id = R.id.setNewGoalButton;
      Button setNewGoalButton = rootView.findViewById(id);
      if (setNewGoalButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new GoalScreenBinding(rootView, appBarLayout, goalOrNoGoal, binding_goalView,
          goalsSwipeToRefresh, binding_noGoalView, setNewGoalButton, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
