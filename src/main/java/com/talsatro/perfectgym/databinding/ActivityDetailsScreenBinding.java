/*
 * Binds the views of the activity_details_screen layout to final fields, including a nested
 * LoaderBinding. inflate attaches the layout to the caller's parent and binds from that parent,
 * which then serves as the root. bind checks twelve IDs in a fixed order and throws at the first
 * one missing, naming it. Only when all twelve are present does it call the private constructor,
 * so every public field is non-null for the life of the binding.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

/**
 * ViewBinding for {@code activity_details_screen}
 *
 */
public final class ActivityDetailsScreenBinding implements ViewBinding {
  /**
   * Date of the activity.
   */
  @NonNull
  public final TextView activityDetailsActivityDate;

  /**
   * Icon of the activity.
   */
  @NonNull
  public final ImageView activityDetailsActivityIcon;

  /**
   * Title of the activity.
   */
  @NonNull
  public final TextView activityDetailsActivityTitle;

  /**
   * Required like every other field: bind throws rather than leave it null.
   */
  @NonNull
  public final ImageButton activityDetailsBackButton;

  /**
   * Section header on the Activity Details screen.
   */
  @NonNull
  public final FrameLayout activityDetailsHeader;

  @NonNull
  public final ImageView activityDetailsLogo;

  @NonNull
  public final SadButton activityDetailsRemoveButton;

  /**
   * Recycler containing the activity stats.
   */
  @NonNull
  public final RecyclerView activityDetailsStatsRecycler;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final ImageView clubClassVisitLogo;

  /**
   * A ConstraintLayout Barrier, which is looked up and required by ID like any other view.
   */
  @NonNull
  public final Barrier imageBottom;

  /**
   * Holds a binding built from the view with ID loader, not the view itself.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  private final View rootView;

  /**
   * Private, so instances exist only after bind has found all twelve views.
   */
  private ActivityDetailsScreenBinding(@NonNull View rootView,
      @NonNull TextView activityDetailsActivityDate, @NonNull ImageView activityDetailsActivityIcon,
      @NonNull TextView activityDetailsActivityTitle,
      @NonNull ImageButton activityDetailsBackButton, @NonNull FrameLayout activityDetailsHeader,
      @NonNull ImageView activityDetailsLogo, @NonNull SadButton activityDetailsRemoveButton,
      @NonNull RecyclerView activityDetailsStatsRecycler,
      @NonNull BottomNavigationBar bottomNavigation, @NonNull ImageView clubClassVisitLogo,
      @NonNull Barrier imageBottom, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.activityDetailsActivityDate = activityDetailsActivityDate;
    this.activityDetailsActivityIcon = activityDetailsActivityIcon;
    this.activityDetailsActivityTitle = activityDetailsActivityTitle;
    this.activityDetailsBackButton = activityDetailsBackButton;
    this.activityDetailsHeader = activityDetailsHeader;
    this.activityDetailsLogo = activityDetailsLogo;
    this.activityDetailsRemoveButton = activityDetailsRemoveButton;
    this.activityDetailsStatsRecycler = activityDetailsStatsRecycler;
    this.bottomNavigation = bottomNavigation;
    this.clubClassVisitLogo = clubClassVisitLogo;
    this.imageBottom = imageBottom;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout to parent and ignores the returned view, because the following bind uses
    // parent as both search root and binding root.
    inflater.inflate(R.layout.activity_details_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past this block with id still set to the ID just tried. For example,
    // if activityDetailsLogo (the sixth lookup) is absent, the five views already found are
    // dropped and the message names activityDetailsLogo.
    missingId: {
      id = R.id.activityDetailsActivityDate;
      TextView activityDetailsActivityDate = rootView.findViewById(id);
      if (activityDetailsActivityDate == null) {
        break missingId;
      }

      id = R.id.activityDetailsActivityIcon;
      ImageView activityDetailsActivityIcon = rootView.findViewById(id);
      if (activityDetailsActivityIcon == null) {
        break missingId;
      }

      id = R.id.activityDetailsActivityTitle;
      TextView activityDetailsActivityTitle = rootView.findViewById(id);
      if (activityDetailsActivityTitle == null) {
        break missingId;
      }

      id = R.id.activityDetailsBackButton;
      ImageButton activityDetailsBackButton = rootView.findViewById(id);
      if (activityDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.activityDetailsHeader;
      FrameLayout activityDetailsHeader = rootView.findViewById(id);
      if (activityDetailsHeader == null) {
        break missingId;
      }

      id = R.id.activityDetailsLogo;
      ImageView activityDetailsLogo = rootView.findViewById(id);
      if (activityDetailsLogo == null) {
        break missingId;
      }

      id = R.id.activityDetailsRemoveButton;
      SadButton activityDetailsRemoveButton = rootView.findViewById(id);
      if (activityDetailsRemoveButton == null) {
        break missingId;
      }

      id = R.id.activityDetailsStatsRecycler;
      RecyclerView activityDetailsStatsRecycler = rootView.findViewById(id);
      if (activityDetailsStatsRecycler == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.clubClassVisitLogo;
      ImageView clubClassVisitLogo = rootView.findViewById(id);
      if (clubClassVisitLogo == null) {
        break missingId;
      }

      id = R.id.imageBottom;
      // Barrier extends View, so the generic findViewById returns it like any widget.
      Barrier imageBottom = rootView.findViewById(id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View because it is only used as the root for LoaderBinding.bind below.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // The nested binding resolves its own children from this view. If it throws, the outer
      // binding is never constructed.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      return new ActivityDetailsScreenBinding(rootView, activityDetailsActivityDate,
          activityDetailsActivityIcon, activityDetailsActivityTitle, activityDetailsBackButton,
          activityDetailsHeader, activityDetailsLogo, activityDetailsRemoveButton,
          activityDetailsStatsRecycler, bottomNavigation, clubClassVisitLogo, imageBottom,
          binding_loader);
    }
    // Maps the numeric ID of the first missing view to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
