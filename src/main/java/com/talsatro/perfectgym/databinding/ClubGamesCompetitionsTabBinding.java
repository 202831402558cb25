/*
 * Binds the competitions tab, whose only looked-up view is a CompetitionItem, to a non-null field.
 * inflate attaches club_games_competitions_tab to a required parent and binds that parent as the
 * root. bind throws a NullPointerException naming the id when the CompetitionItem is absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.clubgames.competition.CompetitionItem;

import java.util.Objects;

public final class ClubGamesCompetitionsTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompetitionItem competitionItem;

  private ClubGamesCompetitionsTabBinding(@NonNull View rootView,
      @NonNull CompetitionItem competitionItem) {
    this.rootView = rootView;
    this.competitionItem = competitionItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubGamesCompetitionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_games_competitions_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubGamesCompetitionsTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.competitionItem;
      // The result is cast to CompetitionItem, so a different view class under this id throws
      // ClassCastException instead of reaching the null check.
      CompetitionItem competitionItem = rootView.findViewById(id);
      if (competitionItem == null) {
        break missingId;
      }

      return new ClubGamesCompetitionsTabBinding(rootView, competitionItem);
    }
    // Only reached through the break, so id is R.id.competitionItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
