/*
 * Binds the views of the activities_filter_screen layout, which is inflated straight into a
 * caller-supplied parent, to final fields. inflate attaches the layout to that parent and then
 * calls bind on the same parent, so the parent becomes the binding's root. bind looks up the
 * recycler, the save button, the app bar and the toolbar in that order. It constructs the binding
 * only when all four are found.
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
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

/**
 * ViewBinding for {@code activities_filter_screen}
 *
 */
public final class ActivitiesFilterScreenBinding implements ViewBinding {
  @NonNull
  public final Button activitiesFilterSaveButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView activitiesFilterRecycler;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitiesFilterScreenBinding(@NonNull View rootView,
      @NonNull RecyclerView activitiesFilterRecycler, @NonNull Button activitiesFilterSaveButton,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activitiesFilterRecycler = activitiesFilterRecycler;
    this.activitiesFilterSaveButton = activitiesFilterSaveButton;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with an NPE whose message is "parent", because the parent is both the inflation
    // target and the view that bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because bind searches from parent instead.
    inflater.inflate(R.layout.activities_filter_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivitiesFilterScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // tried, so the error names the first missing view. For example, if only the toolbar is
    // absent, id is R.id.toolbar.
    missingId: {
      id = R.id.activitiesFilterRecycler;
      RecyclerView activitiesFilterRecycler = rootView.findViewById(id);
      if (activitiesFilterRecycler == null) {
        break missingId;
      }

      id = R.id.activitiesFilterSaveButton;
      Button activitiesFilterSaveButton = rootView.findViewById(id);
      if (activitiesFilterSaveButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitiesFilterScreenBinding(rootView, activitiesFilterRecycler,
          activitiesFilterSaveButton, appBarLayout, toolbar);
    }
    // Turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
