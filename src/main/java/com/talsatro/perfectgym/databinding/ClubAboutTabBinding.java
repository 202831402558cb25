/*
 * Holds the nine views of the club_about_tab layout as final fields. These are the description
 * title and text, readMoreView and readLessView, the equipment title, the equipmentView and
 * urlsIconsView RecyclerViews, a PeopleInClubCountView and a SadButton. inflate puts the layout's
 * views into a caller-supplied parent and binds that parent, so getRoot returns the caller's view.
 * bind checks every id in field order and throws on the first absent view, naming it by resource
 * name. The constructor is reached only when all nine views were found.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.clubs.details.tab.PeopleInClubCountView;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class ClubAboutTabBinding implements ViewBinding {
  /**
   * The view that bind searched. After inflate it is the caller's parent, which may hold other
   * children besides this layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SadButton buyMembershipButton;

  @NonNull
  public final TextView clubDescriptionText;

  @NonNull
  public final TextView clubDescriptionTitle;

  @NonNull
  public final TextView equipmentTitle;

  @NonNull
  public final RecyclerView equipmentView;

  @NonNull
  public final PeopleInClubCountView peopleInClubView;

  @NonNull
  public final TextView readLessView;

  @NonNull
  public final TextView readMoreView;

  @NonNull
  public final RecyclerView urlsIconsView;

  /**
   * Private: only bind constructs this, after all nine lookups succeed.
   */
  private ClubAboutTabBinding(@NonNull View rootView,
      @NonNull SadButton buyMembershipButton, @NonNull TextView clubDescriptionText,
      @NonNull TextView clubDescriptionTitle, @NonNull TextView equipmentTitle,
      @NonNull RecyclerView equipmentView, @NonNull PeopleInClubCountView peopleInClubView,
      @NonNull TextView readLessView, @NonNull TextView readMoreView,
      @NonNull RecyclerView urlsIconsView) {
    this.rootView = rootView;
    this.buyMembershipButton = buyMembershipButton;
    this.clubDescriptionText = clubDescriptionText;
    this.clubDescriptionTitle = clubDescriptionTitle;
    this.equipmentTitle = equipmentTitle;
    this.equipmentView = equipmentView;
    this.peopleInClubView = peopleInClubView;
    this.readLessView = readLessView;
    this.readMoreView = readMoreView;
    this.urlsIconsView = urlsIconsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ClubAboutTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, since parent is both the
    // attach target and the root passed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_about_tab, parent);
    return bind(parent);
  }

  @NonNull
  @CheckResult
  public static ClubAboutTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so breaking out leaves id on the view that was not found.
    // buyMembershipButton is checked first and urlsIconsView last, and only the first missing view
    // is reported.
    missingId: {
      id = R.id.buyMembershipButton;
      SadButton buyMembershipButton = rootView.findViewById(id);
      if (buyMembershipButton == null) {
        break missingId;
      }

      id = R.id.clubDescriptionText;
      TextView clubDescriptionText = rootView.findViewById(id);
      if (clubDescriptionText == null) {
        break missingId;
      }

      id = R.id.clubDescriptionTitle;
      TextView clubDescriptionTitle = rootView.findViewById(id);
      if (clubDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.equipmentTitle;
      TextView equipmentTitle = rootView.findViewById(id);
      if (equipmentTitle == null) {
        break missingId;
      }

      id = R.id.equipmentView;
      RecyclerView equipmentView = rootView.findViewById(id);
      if (equipmentView == null) {
        break missingId;
      }

      id = R.id.peopleInClubView;
      PeopleInClubCountView peopleInClubView = rootView.findViewById(id);
      if (peopleInClubView == null) {
        break missingId;
      }

      // Both readLessView and readMoreView are required; a layout lacking either one fails bind
      // here.
      id = R.id.readLessView;
      TextView readLessView = rootView.findViewById(id);
      if (readLessView == null) {
        break missingId;
      }

      id = R.id.readMoreView;
      TextView readMoreView = rootView.findViewById(id);
      if (readMoreView == null) {
        break missingId;
      }

      id = R.id.urlsIconsView;
      RecyclerView urlsIconsView = rootView.findViewById(id);
      if (urlsIconsView == null) {
        break missingId;
      }

      return new ClubAboutTabBinding(rootView, buyMembershipButton, clubDescriptionText,
          clubDescriptionTitle, equipmentTitle, equipmentView, peopleInClubView, readLessView,
          readMoreView, urlsIconsView);
    }
    // getResourceName yields the id's full resource name, so the message identifies the view
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
