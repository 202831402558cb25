/*
 * Looks up the home screen's views by ID once and holds them as typed, non-null fields, so callers
 * need no repeated findViewById calls. Either inflate the home_screen layout into a parent, which
 * then serves as the root, or call bind on a view tree that already contains those views. bind
 * checks all sixteen IDs in a fixed order and builds the binding only when every one is found. The
 * first missing ID stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.home.tiles.ClassesRatingTile;
import com.talsatro.perfectgym.home.tiles.GoalGaugeTile;
import com.talsatro.perfectgym.home.tiles.HomeClubTile;
import com.talsatro.perfectgym.home.tiles.PerfectScoreTile;
import com.talsatro.perfectgym.home.tiles.ReferralsTile;
import com.talsatro.perfectgym.home.tiles.UpcomingClassesTile;
import com.talsatro.perfectgym.widget.CompanyView;
import com.talsatro.perfectgym.widget.HomeTileHolder;

import java.util.Objects;

public final class HomeScreenBinding implements ViewBinding {
  /**
   * The view the lookups were run against; after inflate this is the parent that was passed in,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field is final and set once by the constructor, and bind calls the constructor
   * only after every lookup has succeeded, so no field of a constructed binding is ever null.
   */
  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final Button homeAddNewMemberships;

  @NonNull
  public final ClassesRatingTile homeClassesRating;

  @NonNull
  public final RecyclerView homeCompaniesRecycler;

  @NonNull
  public final CompanyView homeCompany;

  @NonNull
  public final DrawerLayout homeDrawer;

  @NonNull
  public final GoalGaugeTile homeGoalGauge;

  @NonNull
  public final HomeClubTile homeHomeClub;

  @NonNull
  public final PerfectScoreTile homePerfectScore;

  @NonNull
  public final SwipeRefreshLayout homeScreenSwipeToRefresh;

  @NonNull
  public final HomeTileHolder homeTileHolder;

  @NonNull
  public final TextView homeYourMemberships;

  @NonNull
  public final TextView newNotificationsCounter;

  @NonNull
  public final FrameLayout notificationsButton;

  @NonNull
  public final ReferralsTile referralsTile;

  @NonNull
  public final UpcomingClassesTile upcomingClassesTile;

  /**
   * Private, so bind is the only way to create an instance; arguments are stored as given and must
   * arrive in this exact order, because several share a type (two TextViews) and a swap would
   * still compile.
   */
  private HomeScreenBinding(@NonNull View rootView, @NonNull BottomNavigationBar bottomNavigation,
      @NonNull Button homeAddNewMemberships, @NonNull ClassesRatingTile homeClassesRating,
      @NonNull RecyclerView homeCompaniesRecycler, @NonNull CompanyView homeCompany,
      @NonNull DrawerLayout homeDrawer, @NonNull GoalGaugeTile homeGoalGauge,
      @NonNull HomeClubTile homeHomeClub, @NonNull PerfectScoreTile homePerfectScore,
      @NonNull SwipeRefreshLayout homeScreenSwipeToRefresh, @NonNull HomeTileHolder homeTileHolder,
      @NonNull TextView homeYourMemberships, @NonNull TextView newNotificationsCounter,
      @NonNull FrameLayout notificationsButton, @NonNull ReferralsTile referralsTile,
      @NonNull UpcomingClassesTile upcomingClassesTile) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.homeAddNewMemberships = homeAddNewMemberships;
    this.homeClassesRating = homeClassesRating;
    this.homeCompaniesRecycler = homeCompaniesRecycler;
    this.homeCompany = homeCompany;
    this.homeDrawer = homeDrawer;
    this.homeGoalGauge = homeGoalGauge;
    this.homeHomeClub = homeHomeClub;
    this.homePerfectScore = homePerfectScore;
    this.homeScreenSwipeToRefresh = homeScreenSwipeToRefresh;
    this.homeTileHolder = homeTileHolder;
    this.homeYourMemberships = homeYourMemberships;
    this.newNotificationsCounter = newNotificationsCounter;
    this.notificationsButton = notificationsButton;
    this.referralsTile = referralsTile;
    this.upcomingClassesTile = upcomingClassesTile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates home_screen straight into parent and binds against parent itself, so the returned
   * binding's root is the parent and the views it holds are already attached to it.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Gives a null parent a clear, named failure before any inflation work is done.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent; its
    // return value is not needed because bind searches parent.
    inflater.inflate(R.layout.home_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out of this block, skips the constructor call and falls through to
    // the error path below; a complete pass returns from inside it.
    missingId: {
      // Example: if bottomNavigation and homeAddNewMemberships are found but homeClassesRating is
      // not, id equals R.id.homeClassesRating when the break happens, and that name is reported
      // while the later lookups never run.
      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.homeAddNewMemberships;
      Button homeAddNewMemberships = rootView.findViewById(id);
      if (homeAddNewMemberships == null) {
        break missingId;
      }

      id = R.id.homeClassesRating;
      ClassesRatingTile homeClassesRating = rootView.findViewById(id);
      if (homeClassesRating == null) {
        break missingId;
      }

      id = R.id.homeCompaniesRecycler;
      RecyclerView homeCompaniesRecycler = rootView.findViewById(id);
      if (homeCompaniesRecycler == null) {
        break missingId;
      }

      id = R.id.homeCompany;
      CompanyView homeCompany = rootView.findViewById(id);
      if (homeCompany == null) {
        break missingId;
      }

      id = R.id.homeDrawer;
      DrawerLayout homeDrawer = rootView.findViewById(id);
      if (homeDrawer == null) {
        break missingId;
      }

      id = R.id.homeGoalGauge;
      GoalGaugeTile homeGoalGauge = rootView.findViewById(id);
      if (homeGoalGauge == null) {
        break missingId;
      }

      id = R.id.homeHomeClub;
      HomeClubTile homeHomeClub = rootView.findViewById(id);
      if (homeHomeClub == null) {
        break missingId;
      }

      id = R.id.homePerfectScore;
      PerfectScoreTile homePerfectScore = rootView.findViewById(id);
      if (homePerfectScore == null) {
        break missingId;
      }

      id = R.id.homeScreenSwipeToRefresh;
      SwipeRefreshLayout homeScreenSwipeToRefresh = rootView.findViewById(id);
      if (homeScreenSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.homeTileHolder;
      HomeTileHolder homeTileHolder = rootView.findViewById(id);
      if (homeTileHolder == null) {
        break missingId;
      }

      id = R.id.homeYourMemberships;
      TextView homeYourMemberships = rootView.findViewById(id);
      if (homeYourMemberships == null) {
        break missingId;
      }

      id = R.id.newNotificationsCounter;
      TextView newNotificationsCounter = rootView.findViewById(id);
      if (newNotificationsCounter == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      FrameLayout notificationsButton = rootView.findViewById(id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.referralsTile;
      ReferralsTile referralsTile = rootView.findViewById(id);
      if (referralsTile == null) {
        break missingId;
      }

      id = R.id.upcomingClassesTile;
      UpcomingClassesTile upcomingClassesTile = rootView.findViewById(id);
      if (upcomingClassesTile == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new HomeScreenBinding(rootView, bottomNavigation, homeAddNewMemberships,
          homeClassesRating, homeCompaniesRecycler, homeCompany, homeDrawer, homeGoalGauge,
          homeHomeClub, homePerfectScore, homeScreenSwipeToRefresh, homeTileHolder,
          homeYourMemberships, newNotificationsCounter, notificationsButton, referralsTile,
          upcomingClassesTile);
    }
    // Converts the numeric ID into its package-qualified resource name so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than as a
    // null dereference later in the screen's code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
