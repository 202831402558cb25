/*
 * Looks up the views of the challenge screen layout by id and keeps them as final fields, so
 * callers reach each widget without repeating findViewById. inflate adds the layout's content
 * straight into a caller-supplied container and then binds against that container, while bind
 * works on any view that already holds the layout. bind checks every required id in a fixed order
 * and stops at the first absent one, throwing an exception that names it; the included loader view
 * is wrapped in its own LoaderBinding.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.clubgames.challenge.tab.ChallengeInfoView;
import com.talsatro.perfectgym.widget.LeaderboardView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class ChallengeScreenBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate this is the caller's parent container itself, not a view
   * newly created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChallengeInfoView challengeInfoView;

  @NonNull
  public final Button challengeJoinButton;

  @NonNull
  public final LeaderboardView challengeLeaderboardView;

  @NonNull
  public final ScrollView challengeScreenScrollView;

  /**
   * Binding for the included loader layout, built from the view found under R.id.loader rather
   * than held as a plain widget reference.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final OneOfLayout oneOfLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ChallengeScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ChallengeInfoView challengeInfoView, @NonNull Button challengeJoinButton,
      @NonNull LeaderboardView challengeLeaderboardView,
      @NonNull ScrollView challengeScreenScrollView, @NonNull LoaderBinding loader,
      @NonNull OneOfLayout oneOfLayout, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.challengeInfoView = challengeInfoView;
    this.challengeJoinButton = challengeJoinButton;
    this.challengeLeaderboardView = challengeLeaderboardView;
    this.challengeScreenScrollView = challengeScreenScrollView;
    this.loader = loader;
    this.oneOfLayout = oneOfLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation,
    // because the layout's views are added to this container and bind then searches the container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so afterwards they are its
    // descendants and findViewById on parent can reach them.
    inflater.inflate(R.layout.challenge_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ChallengeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    // Any break out of this block skips the constructor call and falls through to the error path
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.challengeInfoView;
      ChallengeInfoView challengeInfoView = rootView.findViewById(id);
      if (challengeInfoView == null) {
        break missingId;
      }

      id = R.id.challengeJoinButton;
      Button challengeJoinButton = rootView.findViewById(id);
      if (challengeJoinButton == null) {
        break missingId;
      }

      id = R.id.challengeLeaderboardView;
      LeaderboardView challengeLeaderboardView = rootView.findViewById(id);
      if (challengeLeaderboardView == null) {
        break missingId;
      }

      id = R.id.challengeScreenScrollView;
      ScrollView challengeScreenScrollView = rootView.findViewById(id);
      if (challengeScreenScrollView == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // The loader view is wrapped before the remaining lookups, so LoaderBinding.bind runs even
      // if a later id such as oneOfLayout turns out to be missing.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.oneOfLayout;
      OneOfLayout oneOfLayout = rootView.findViewById(id);
      if (oneOfLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChallengeScreenBinding(rootView, appBarLayout, challengeInfoView,
          challengeJoinButton, challengeLeaderboardView, challengeScreenScrollView,
          binding_loader, oneOfLayout, tabLayout, toolbar);
    }
    // Turns the numeric id into its resource name; for example, a missing tabLayout gives a
    // message naming the tabLayout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
