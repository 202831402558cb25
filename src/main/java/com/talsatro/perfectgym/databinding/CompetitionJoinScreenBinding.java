/*
 * Binds the competition join screen, which holds a single JoinGameWizardView. inflate attaches the
 * layout to a parent and calls bind on that parent. bind either returns a binding holding the
 * wizard or throws with the wizard's ID name.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.clubgames.JoinGameWizardView;

import java.util.Objects;

public final class CompetitionJoinScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final JoinGameWizardView competitionJoinGameWizardView;

  private CompetitionJoinScreenBinding(@NonNull View rootView,
      @NonNull JoinGameWizardView competitionJoinGameWizardView) {
    this.rootView = rootView;
    this.competitionJoinGameWizardView = competitionJoinGameWizardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionJoinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.competition_join_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static CompetitionJoinScreenBinding bind(@NonNull View rootView) {
    // Looks up the required view and reports its ID if it is missing.
    int id;
    missingId: {
      id = R.id.competitionJoinGameWizardView;
      JoinGameWizardView competitionJoinGameWizardView = rootView.findViewById(id);
      // With only one lookup, every failure reports competitionJoinGameWizardView.
      if (competitionJoinGameWizardView == null) {
        break missingId;
      }

      return new CompetitionJoinScreenBinding(rootView, competitionJoinGameWizardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
