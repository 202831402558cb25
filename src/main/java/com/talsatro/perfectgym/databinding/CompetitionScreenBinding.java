/*
 * Binds the competition screen: app bar, toolbar, tab layout, info view, leaderboard, team picker,
 * a OneOfLayout, a join button and a loader. inflate attaches the layout to a parent and then
 * calls bind on it. bind checks the nine IDs in order. For the loader it finds the view and then
 * builds a LoaderBinding from it, so the binding holds a nested binding for the loader instead of
 * a bare view. Any missing ID stops the lookups and throws with that ID's name.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.clubgames.competition.tab.CompetitionInfoView;
import com.talsatro.perfectgym.widget.LeaderboardView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.talsatro.perfectgym.widget.PickTeam;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class CompetitionScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CompetitionInfoView competitionInfoView;

  @NonNull
  public final Button competitionJoinButton;

  @NonNull
  public final LeaderboardView competitionLeaderboardView;

  /**
   * Holds the nested LoaderBinding built from the view with ID loader, not that view itself.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final OneOfLayout oneOfLayout;

  @NonNull
  public final PickTeam pickTeamView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private CompetitionScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CompetitionInfoView competitionInfoView, @NonNull Button competitionJoinButton,
      @NonNull LeaderboardView competitionLeaderboardView, @NonNull LoaderBinding loader,
      @NonNull OneOfLayout oneOfLayout, @NonNull PickTeam pickTeamView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.competitionInfoView = competitionInfoView;
    this.competitionJoinButton = competitionJoinButton;
    this.competitionLeaderboardView = competitionLeaderboardView;
    this.loader = loader;
    this.oneOfLayout = oneOfLayout;
    this.pickTeamView = pickTeamView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.competition_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static CompetitionScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.competitionInfoView;
      CompetitionInfoView competitionInfoView = rootView.findViewById(id);
      if (competitionInfoView == null) {
        break missingId;
      }

      id = R.id.competitionJoinButton;
      Button competitionJoinButton = rootView.findViewById(id);
      if (competitionJoinButton == null) {
        break missingId;
      }

      id = R.id.competitionLeaderboardView;
      LeaderboardView competitionLeaderboardView = rootView.findViewById(id);
      if (competitionLeaderboardView == null) {
        break missingId;
      }

      // The loader is looked up as a plain View because its fields are reached through the nested
      // binding. Only the presence of this one view is checked here.
      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // LoaderBinding.bind runs before the remaining lookups. If oneOfLayout is missing
      // afterwards, this nested binding is discarded along with the other views already found.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.oneOfLayout;
      OneOfLayout oneOfLayout = rootView.findViewById(id);
      if (oneOfLayout == null) {
        break missingId;
      }

      id = R.id.pickTeamView;
      PickTeam pickTeamView = rootView.findViewById(id);
      if (pickTeamView == null) {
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

      // The order of these arguments must match the constructor's parameter list, with
      // binding_loader passed in the loader position.
      return new CompetitionScreenBinding(rootView, appBarLayout, competitionInfoView,
          competitionJoinButton, competitionLeaderboardView, binding_loader, oneOfLayout,
          pickTeamView, tabLayout, toolbar);
    }
    // The ID here can be the loader's as well as any direct view's, because the loader is checked
    // the same way before it is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
