/*
 * Binds the seven views of the perfect score screen: level, levels and points text, a
 * calculation-change notice with its dismiss button, a swipe-to-refresh layout and a toolbar.
 * inflate adds the layout to the caller's parent and passes that parent to bind. bind searches its
 * given root in a fixed order and builds the binding only if every view is present. A binding
 * holds direct references, so the views stay reachable as long as it does.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

/**
 * Binding for perfect_score_screen. Its root is the caller's parent after inflate, or the view
 * given to bind.
 */
public final class PerfectScoreScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView perfectScoreCalculationChange;

  @NonNull
  public final Button perfectScoreCalculationChangeDismiss;

  @NonNull
  public final TextView perfectScoreLevel;

  @NonNull
  public final TextView perfectScoreLevels;

  @NonNull
  public final TextView perfectScorePoints;

  @NonNull
  public final SwipeRefreshLayout perfectScoreSwipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private PerfectScoreScreenBinding(@NonNull View rootView,
      @NonNull TextView perfectScoreCalculationChange,
      @NonNull Button perfectScoreCalculationChangeDismiss, @NonNull TextView perfectScoreLevel,
      @NonNull TextView perfectScoreLevels, @NonNull TextView perfectScorePoints,
      @NonNull SwipeRefreshLayout perfectScoreSwipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.perfectScoreCalculationChange = perfectScoreCalculationChange;
    this.perfectScoreCalculationChangeDismiss = perfectScoreCalculationChangeDismiss;
    this.perfectScoreLevel = perfectScoreLevel;
    this.perfectScoreLevels = perfectScoreLevels;
    this.perfectScorePoints = perfectScorePoints;
    this.perfectScoreSwipeToRefresh = perfectScoreSwipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the layout's views to parent and binds against parent.
   */
  @NonNull
  public static PerfectScoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent", before the layout is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.perfect_score_screen, parent);
    return bind(parent);
  }

  /**
   * Throws NullPointerException naming the first of the IDs below that is absent, checked in the
   * order written.
   */
  @NonNull
  public static PerfectScoreScreenBinding bind(@NonNull View rootView) {
    // Assigned before every lookup; when a break leaves the block, it still holds the ID that was
    // just found absent.
    int id;
    // The labeled block lets each missing view jump straight to the single throw below instead of
    // nesting seven ifs.
    missingId: {
      id = R.id.perfectScoreCalculationChange;
      // findViewById's result type is taken from the variable. A view of another class under this
      // ID therefore fails with a ClassCastException here, not with the missing-view message.
      TextView perfectScoreCalculationChange = rootView.findViewById(id);
      if (perfectScoreCalculationChange == null) {
        break missingId;
      }

      id = R.id.perfectScoreCalculationChangeDismiss;
      Button perfectScoreCalculationChangeDismiss = rootView.findViewById(id);
      if (perfectScoreCalculationChangeDismiss == null) {
        break missingId;
      }

      id = R.id.perfectScoreLevel;
      TextView perfectScoreLevel = rootView.findViewById(id);
      if (perfectScoreLevel == null) {
        break missingId;
      }

      id = R.id.perfectScoreLevels;
      TextView perfectScoreLevels = rootView.findViewById(id);
      if (perfectScoreLevels == null) {
        break missingId;
      }

      id = R.id.perfectScorePoints;
      TextView perfectScorePoints = rootView.findViewById(id);
      if (perfectScorePoints == null) {
        break missingId;
      }

      id = R.id.perfectScoreSwipeToRefresh;
      SwipeRefreshLayout perfectScoreSwipeToRefresh = rootView.findViewById(id);
      if (perfectScoreSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The last check; a missing toolbar is reported only when the six views before it are all
      // present.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all seven views non-null, which is what the @NonNull fields promise.
      return new PerfectScoreScreenBinding(rootView, perfectScoreCalculationChange,
          perfectScoreCalculationChangeDismiss, perfectScoreLevel, perfectScoreLevels,
          perfectScorePoints, perfectScoreSwipeToRefresh, toolbar);
    }
    // getResourceName gives the ID's full package:type/entry name, for example one ending in
    // id/perfectScorePoints when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
