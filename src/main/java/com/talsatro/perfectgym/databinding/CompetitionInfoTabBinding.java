/*
 * Binds the competition info tab: a progress dashboard, a points label, three Section views for
 * description, prizes and rules, a tracking-services icon row and a leave button. inflate attaches
 * the layout to a parent and calls bind on it. bind resolves the seven IDs one by one and either
 * returns a fully populated binding or throws for the first ID it cannot find. The binding holds
 * only references and does not change any view.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.FullProgressDashboard;
import com.talsatro.perfectgym.widget.SadButton;
import com.talsatro.perfectgym.widget.Section;
import com.talsatro.perfectgym.widget.TrackingServicesIcons;

import java.util.Objects;

public final class CompetitionInfoTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FullProgressDashboard competitionDashboard;

  @NonNull
  public final Section competitionDescriptionSection;

  @NonNull
  public final TextView competitionInfoPoints;

  @NonNull
  public final SadButton competitionLeaveButton;

  @NonNull
  public final Section competitionPrizesSection;

  @NonNull
  public final Section competitionRulesSection;

  @NonNull
  public final TrackingServicesIcons competitionTrackingServices;

  private CompetitionInfoTabBinding(@NonNull View rootView,
      @NonNull FullProgressDashboard competitionDashboard,
      @NonNull Section competitionDescriptionSection, @NonNull TextView competitionInfoPoints,
      @NonNull SadButton competitionLeaveButton, @NonNull Section competitionPrizesSection,
      @NonNull Section competitionRulesSection,
      @NonNull TrackingServicesIcons competitionTrackingServices) {
    this.rootView = rootView;
    this.competitionDashboard = competitionDashboard;
    this.competitionDescriptionSection = competitionDescriptionSection;
    this.competitionInfoPoints = competitionInfoPoints;
    this.competitionLeaveButton = competitionLeaveButton;
    this.competitionPrizesSection = competitionPrizesSection;
    this.competitionRulesSection = competitionRulesSection;
    this.competitionTrackingServices = competitionTrackingServices;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.competition_info_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static CompetitionInfoTabBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    // The break target is this label. Any missing view skips all later lookups and the constructor
    // call, so a half-filled binding can never be returned.
    missingId: {
      id = R.id.competitionDashboard;
      FullProgressDashboard competitionDashboard = rootView.findViewById(id);
      if (competitionDashboard == null) {
        break missingId;
      }

      id = R.id.competitionDescriptionSection;
      Section competitionDescriptionSection = rootView.findViewById(id);
      if (competitionDescriptionSection == null) {
        break missingId;
      }

      id = R.id.competitionInfoPoints;
      TextView competitionInfoPoints = rootView.findViewById(id);
      if (competitionInfoPoints == null) {
        break missingId;
      }

      id = R.id.competitionLeaveButton;
      SadButton competitionLeaveButton = rootView.findViewById(id);
      if (competitionLeaveButton == null) {
        break missingId;
      }

      id = R.id.competitionPrizesSection;
      Section competitionPrizesSection = rootView.findViewById(id);
      if (competitionPrizesSection == null) {
        break missingId;
      }

      id = R.id.competitionRulesSection;
      Section competitionRulesSection = rootView.findViewById(id);
      if (competitionRulesSection == null) {
        break missingId;
      }

      // This is the last check. If only the tracking-services row is missing, the six earlier
      // views are found but discarded, and the message names competitionTrackingServices.
      id = R.id.competitionTrackingServices;
      TrackingServicesIcons competitionTrackingServices = rootView.findViewById(id);
      if (competitionTrackingServices == null) {
        break missingId;
      }

      return new CompetitionInfoTabBinding(rootView, competitionDashboard,
          competitionDescriptionSection, competitionInfoPoints, competitionLeaveButton,
          competitionPrizesSection, competitionRulesSection, competitionTrackingServices);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException, and the
    // NullPointerException below is not reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
