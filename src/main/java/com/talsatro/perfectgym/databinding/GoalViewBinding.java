/*
 * Binds the goal_view layout, a NestedScrollView root holding one FullProgressDashboard. It is
 * either inflated on its own or, through bind, wrapped around an existing subtree such as the one
 * GoalScreenBinding finds.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.FullProgressDashboard;

public final class GoalViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FullProgressDashboard goalDashboard;

  private GoalViewBinding(@NonNull NestedScrollView rootView,
      @NonNull FullProgressDashboard goalDashboard) {
    this.rootView = rootView;
    this.goalDashboard = goalDashboard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the scroll view itself; if attaching is requested, addView
    // does it and throws when parent is null.
    View root = inflater.inflate(R.layout.goal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so on failure the message always names goalDashboard.
      id = R.id.goalDashboard;
      FullProgressDashboard goalDashboard = rootView.findViewById(id);
      if (goalDashboard == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new GoalViewBinding((NestedScrollView) rootView, goalDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
