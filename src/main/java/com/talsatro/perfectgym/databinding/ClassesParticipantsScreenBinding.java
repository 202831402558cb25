/*
 * Resolves the app bar, toolbar, swipe-to-refresh container and participants RecyclerView of the
 * classes_participants_screen layout into final fields. inflate places the layout's views directly
 * inside the given parent and binds against that parent, so the parent doubles as the root. bind
 * checks each id in turn and stops at the first missing view, throwing with its resource name.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClassesParticipantsScreenBinding implements ViewBinding {
  /**
   * Root as given to bind; on the inflate path this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView classesParticipantsRecycler;

  @NonNull
  public final SwipeRefreshLayout classesParticipantsSwipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ClassesParticipantsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView classesParticipantsRecycler,
      @NonNull SwipeRefreshLayout classesParticipantsSwipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.classesParticipantsRecycler = classesParticipantsRecycler;
    this.classesParticipantsSwipeToRefresh = classesParticipantsSwipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ClassesParticipantsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent and returns parent, so the layout contributes no
    // separate root view here.
    inflater.inflate(R.layout.classes_participants_screen, parent);
    return bind(parent);
  }

  @NonNull
  @CheckResult
  public static ClassesParticipantsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the constructor to the throw below, carrying the last id assigned.
    // appBarLayout is checked first and toolbar last.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.classesParticipantsRecycler;
      RecyclerView classesParticipantsRecycler = rootView.findViewById(id);
      if (classesParticipantsRecycler == null) {
        break missingId;
      }

      id = R.id.classesParticipantsSwipeToRefresh;
      SwipeRefreshLayout classesParticipantsSwipeToRefresh = rootView.findViewById(id);
      if (classesParticipantsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ClassesParticipantsScreenBinding(rootView, appBarLayout,
          classesParticipantsRecycler, classesParticipantsSwipeToRefresh, toolbar);
    }
    // getResourceName gives the entry name of id, so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
