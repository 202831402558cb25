/*
 * Binds one competition list entry: title, subtitle, name, participant count, days-left label, and
 * cup and star images. inflate attaches the layout to a parent and calls bind with it, so the
 * binding's root is that parent. bind checks all seven IDs in the order the fields are declared
 * and throws for the first one it cannot find. Each field is a plain, final reference to a view
 * inside that root.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class CompetitionItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView competitionItemCup;

  @NonNull
  public final TextView competitionItemDaysLeft;

  @NonNull
  public final TextView competitionItemName;

  @NonNull
  public final TextView competitionItemParticipants;

  @NonNull
  public final ImageView competitionItemStar;

  @NonNull
  public final TextView competitionItemSubtitle;

  @NonNull
  public final TextView competitionItemTitle;

  private CompetitionItemBinding(@NonNull View rootView, @NonNull ImageView competitionItemCup,
      @NonNull TextView competitionItemDaysLeft, @NonNull TextView competitionItemName,
      @NonNull TextView competitionItemParticipants, @NonNull ImageView competitionItemStar,
      @NonNull TextView competitionItemSubtitle, @NonNull TextView competitionItemTitle) {
    this.rootView = rootView;
    this.competitionItemCup = competitionItemCup;
    this.competitionItemDaysLeft = competitionItemDaysLeft;
    this.competitionItemName = competitionItemName;
    this.competitionItemParticipants = competitionItemParticipants;
    this.competitionItemStar = competitionItemStar;
    this.competitionItemSubtitle = competitionItemSubtitle;
    this.competitionItemTitle = competitionItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflated entry goes into parent rather than being returned as a loose view, so the later
    // lookups search parent and everything it already holds.
    inflater.inflate(R.layout.competition_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CompetitionItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    // id is assigned before each lookup so the code after the block knows which view was missing.
    // For example, a missing competitionItemStar leaves id at R.id.competitionItemStar.
    missingId: {
      id = R.id.competitionItemCup;
      ImageView competitionItemCup = rootView.findViewById(id);
      if (competitionItemCup == null) {
        break missingId;
      }

      id = R.id.competitionItemDaysLeft;
      TextView competitionItemDaysLeft = rootView.findViewById(id);
      if (competitionItemDaysLeft == null) {
        break missingId;
      }

      id = R.id.competitionItemName;
      TextView competitionItemName = rootView.findViewById(id);
      if (competitionItemName == null) {
        break missingId;
      }

      id = R.id.competitionItemParticipants;
      TextView competitionItemParticipants = rootView.findViewById(id);
      if (competitionItemParticipants == null) {
        break missingId;
      }

      id = R.id.competitionItemStar;
      ImageView competitionItemStar = rootView.findViewById(id);
      if (competitionItemStar == null) {
        break missingId;
      }

      id = R.id.competitionItemSubtitle;
      TextView competitionItemSubtitle = rootView.findViewById(id);
      if (competitionItemSubtitle == null) {
        break missingId;
      }

      id = R.id.competitionItemTitle;
      TextView competitionItemTitle = rootView.findViewById(id);
      if (competitionItemTitle == null) {
        break missingId;
      }

      return new CompetitionItemBinding(rootView, competitionItemCup, competitionItemDaysLeft,
          competitionItemName, competitionItemParticipants, competitionItemStar,
          competitionItemSubtitle, competitionItemTitle);
    }
    // The full resource name, not the bare integer, goes into the message, so the exception text
    // reads as the layout's ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
