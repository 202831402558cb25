/*
 * Binds the home club tile: the club name and icon, the open and closed-tomorrow texts, an
 * opening-hours row and a people-in-club row. Each row is a LinearLayout with its own TextViews.
 * inflate attaches home_club_tile into the given parent and binds from that parent, so getRoot
 * returns the parent. bind looks up ten IDs in a fixed order and either builds the binding with
 * all of them or throws naming the first missing one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class HomeClubTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView closedTomorrowText;

  @NonNull
  public final TextView clubOpenText;

  @NonNull
  public final ImageView homeClubIcon;

  @NonNull
  public final TextView homeClubName;

  /**
   * The row container is bound separately from its title and value texts, and those texts are
   * looked up from the root, not from inside this layout.
   */
  @NonNull
  public final LinearLayout openingHoursLay;

  @NonNull
  public final TextView openingHoursTitle;

  @NonNull
  public final TextView openingHoursValue;

  @NonNull
  public final TextView peopleDescription;

  /**
   * Like openingHoursLay, this row container is held apart from peopleDescription and peopleValue,
   * which are found from the root as well.
   */
  @NonNull
  public final LinearLayout peopleInClubLay;

  @NonNull
  public final TextView peopleValue;

  private HomeClubTileBinding(@NonNull View rootView, @NonNull TextView closedTomorrowText,
      @NonNull TextView clubOpenText, @NonNull ImageView homeClubIcon,
      @NonNull TextView homeClubName, @NonNull LinearLayout openingHoursLay,
      @NonNull TextView openingHoursTitle, @NonNull TextView openingHoursValue,
      @NonNull TextView peopleDescription, @NonNull LinearLayout peopleInClubLay,
      @NonNull TextView peopleValue) {
    this.rootView = rootView;
    this.closedTomorrowText = closedTomorrowText;
    this.clubOpenText = clubOpenText;
    this.homeClubIcon = homeClubIcon;
    this.homeClubName = homeClubName;
    this.openingHoursLay = openingHoursLay;
    this.openingHoursTitle = openingHoursTitle;
    this.openingHoursValue = openingHoursValue;
    this.peopleDescription = peopleDescription;
    this.peopleInClubLay = peopleInClubLay;
    this.peopleValue = peopleValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClubTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must not be null because it receives the inflated views and then serves as the root
    // for every lookup.
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored; bind searches parent, which now contains the tile's views.
    inflater.inflate(R.layout.home_club_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeClubTileBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only peopleValue were missing, nine lookups succeed, id ends as R.id.peopleValue
    // and the message names that ID. If homeClubIcon and peopleValue were both missing, only
    // homeClubIcon is reported.
    missingId: {
      id = R.id.closedTomorrowText;
      TextView closedTomorrowText = rootView.findViewById(id);
      if (closedTomorrowText == null) {
        break missingId;
      }

      id = R.id.clubOpenText;
      TextView clubOpenText = rootView.findViewById(id);
      if (clubOpenText == null) {
        break missingId;
      }

      id = R.id.homeClubIcon;
      ImageView homeClubIcon = rootView.findViewById(id);
      if (homeClubIcon == null) {
        break missingId;
      }

      id = R.id.homeClubName;
      TextView homeClubName = rootView.findViewById(id);
      if (homeClubName == null) {
        break missingId;
      }

      id = R.id.openingHoursLay;
      LinearLayout openingHoursLay = rootView.findViewById(id);
      if (openingHoursLay == null) {
        break missingId;
      }

      id = R.id.openingHoursTitle;
      TextView openingHoursTitle = rootView.findViewById(id);
      if (openingHoursTitle == null) {
        break missingId;
      }

      id = R.id.openingHoursValue;
      TextView openingHoursValue = rootView.findViewById(id);
      if (openingHoursValue == null) {
        break missingId;
      }

      id = R.id.peopleDescription;
      TextView peopleDescription = rootView.findViewById(id);
      if (peopleDescription == null) {
        break missingId;
      }

      id = R.id.peopleInClubLay;
      LinearLayout peopleInClubLay = rootView.findViewById(id);
      if (peopleInClubLay == null) {
        break missingId;
      }

      id = R.id.peopleValue;
      TextView peopleValue = rootView.findViewById(id);
      if (peopleValue == null) {
        break missingId;
      }

      // Reached only when every one of the ten lookups returned a view.
      return new HomeClubTileBinding(rootView, closedTomorrowText, clubOpenText, homeClubIcon,
          homeClubName, openingHoursLay, openingHoursTitle, openingHoursValue, peopleDescription,
          peopleInClubLay, peopleValue);
    }
    // Converts the missing numeric ID to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
