/*
 * Binds the upcoming classes tile's views: a SadButton, two LinearLayouts and a RecyclerView.
 * inflate places the home_upcoming_classes_tile layout into the given parent and uses that parent
 * as the root. bind looks up all four IDs in order and either returns a binding or throws, naming
 * the first missing ID.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class HomeUpcomingClassesTileBinding implements ViewBinding {
  /**
   * Set to the parent when the binding is created through inflate, so getRoot then returns that
   * parent rather than a view made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SadButton bookAClassButton;

  @NonNull
  public final LinearLayout noUpcomingClassesLayout;

  @NonNull
  public final LinearLayout upcomingClassesLayout;

  @NonNull
  public final RecyclerView upcomingClassesRecycler;

  private HomeUpcomingClassesTileBinding(@NonNull View rootView,
      @NonNull SadButton bookAClassButton, @NonNull LinearLayout noUpcomingClassesLayout,
      @NonNull LinearLayout upcomingClassesLayout,
      @NonNull RecyclerView upcomingClassesRecycler) {
    this.rootView = rootView;
    this.bookAClassButton = bookAClassButton;
    this.noUpcomingClassesLayout = noUpcomingClassesLayout;
    this.upcomingClassesLayout = upcomingClassesLayout;
    this.upcomingClassesRecycler = upcomingClassesRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUpcomingClassesTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the inflated views are attached to it and it becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.home_upcoming_classes_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeUpcomingClassesTileBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing ID survives the break and can be turned into a name
    // below.
    int id;
    missingId: {
      id = R.id.bookAClassButton;
      SadButton bookAClassButton = rootView.findViewById(id);
      if (bookAClassButton == null) {
        break missingId;
      }

      id = R.id.noUpcomingClassesLayout;
      LinearLayout noUpcomingClassesLayout = rootView.findViewById(id);
      if (noUpcomingClassesLayout == null) {
        break missingId;
      }

      id = R.id.upcomingClassesLayout;
      LinearLayout upcomingClassesLayout = rootView.findViewById(id);
      if (upcomingClassesLayout == null) {
        break missingId;
      }

      id = R.id.upcomingClassesRecycler;
      RecyclerView upcomingClassesRecycler = rootView.findViewById(id);
      if (upcomingClassesRecycler == null) {
        break missingId;
      }

      // Only reached when all four lookups found a view; the two LinearLayouts share a type, so
      // their argument order must match the constructor's.
      return new HomeUpcomingClassesTileBinding(rootView, bookAClassButton, noUpcomingClassesLayout,
          upcomingClassesLayout, upcomingClassesRecycler);
    }
    // Example: if upcomingClassesLayout is missing, the message names that ID, and the recycler
    // lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
