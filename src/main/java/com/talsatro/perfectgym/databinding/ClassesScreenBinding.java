/*
 * Gathers the eight views of the classes_screen layout into final fields so the screen code
 * reaches them without lookups. These run from the app bar and collapsing toolbar to the calendar,
 * classes list, search field and bottom navigation. inflate attaches the layout's views to a
 * caller-supplied parent and binds against that parent, which becomes the root. bind resolves the
 * ids one after another in field order. The first missing id aborts the bind with an exception
 * naming it, so a partly filled holder is never built.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.classes.CalendarView;
import com.talsatro.perfectgym.classes.ClassesListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

public final class ClassesScreenBinding implements ViewBinding {
  /**
   * When reached through inflate, this is not a view created from the layout but the parent the
   * views were added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ClassesListView classesView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance passes through bind's eight null checks first.
   */
  private ClassesScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationBar bottomNavigation, @NonNull CalendarView calendarView,
      @NonNull ClassesListView classesView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.calendarView = calendarView;
    this.classesView = classesView;
    this.collapsingToolbar = collapsingToolbar;
    this.searchView = searchView;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ClassesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it becomes the root; a null value would otherwise reach bind as
    // the root view.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches to parent, so the layout's views become parent's children. The
    // returned view is parent itself and is ignored here.
    inflater.inflate(R.layout.classes_screen, parent);
    return bind(parent);
  }

  @NonNull
  @CheckResult
  public static ClassesScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label turns each null check into a jump to the throw below. id is reassigned before each
    // lookup, so it names the failing view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.classesView;
      ClassesListView classesView = rootView.findViewById(id);
      if (classesView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // toolbar is checked last, so it is reported only when all seven earlier views were found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ClassesScreenBinding(rootView, appBarLayout, bottomNavigation, calendarView,
          classesView, collapsingToolbar, searchView, swipeToRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
