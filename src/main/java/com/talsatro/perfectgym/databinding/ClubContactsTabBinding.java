/*
 * Collects the ten views of the contacts tab layout into one object with non-null public fields:
 * address and opening-hours texts, icons, two FrameLayout click areas and a RecyclerView. inflate
 * attaches the layout to a required parent and binds that parent, so the parent is the root that
 * getRoot returns. bind looks up each id in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it. No instance exists unless every view was found.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ClubContactsTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final ImageView clockView;

  @NonNull
  public final RecyclerView contactsView;

  @NonNull
  public final ImageView navigateView;

  @NonNull
  public final ImageView nextAddressImageView;

  @NonNull
  public final ImageView nextOpeningHoursImageView;

  @NonNull
  public final FrameLayout openingHoursClickArea;

  @NonNull
  public final TextView openingHoursLabel;

  @NonNull
  public final FrameLayout openingHoursRouteClickArea;

  @NonNull
  public final TextView openingHoursValue;

  /**
   * Private, so every instance comes from bind and each field has passed a null check there.
   */
  private ClubContactsTabBinding(@NonNull View rootView, @NonNull TextView addressValue,
      @NonNull ImageView clockView, @NonNull RecyclerView contactsView,
      @NonNull ImageView navigateView, @NonNull ImageView nextAddressImageView,
      @NonNull ImageView nextOpeningHoursImageView, @NonNull FrameLayout openingHoursClickArea,
      @NonNull TextView openingHoursLabel, @NonNull FrameLayout openingHoursRouteClickArea,
      @NonNull TextView openingHoursValue) {
    this.rootView = rootView;
    this.addressValue = addressValue;
    this.clockView = clockView;
    this.contactsView = contactsView;
    this.navigateView = navigateView;
    this.nextAddressImageView = nextAddressImageView;
    this.nextOpeningHoursImageView = nextOpeningHoursImageView;
    this.openingHoursClickArea = openingHoursClickArea;
    this.openingHoursLabel = openingHoursLabel;
    this.openingHoursRouteClickArea = openingHoursRouteClickArea;
    this.openingHoursValue = openingHoursValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubContactsTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the views are attached to it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_contacts_tab, parent);
    return bind(parent);
  }

  /**
   * Each findViewById searches rootView and its descendants and casts the result to the declared
   * type. A view with the right id but another class throws ClassCastException instead of reaching
   * the null check.
   */
  @NonNull
  public static ClubContactsTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already
    // set.
    missingId: {
      id = R.id.addressValue;
      TextView addressValue = rootView.findViewById(id);
      if (addressValue == null) {
        break missingId;
      }

      // If both addressValue and clockView were absent, only addressValue would be reported,
      // because lookups stop at the first null.
      id = R.id.clockView;
      ImageView clockView = rootView.findViewById(id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.contactsView;
      RecyclerView contactsView = rootView.findViewById(id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.navigateView;
      ImageView navigateView = rootView.findViewById(id);
      if (navigateView == null) {
        break missingId;
      }

      id = R.id.nextAddressImageView;
      ImageView nextAddressImageView = rootView.findViewById(id);
      if (nextAddressImageView == null) {
        break missingId;
      }

      id = R.id.nextOpeningHoursImageView;
      ImageView nextOpeningHoursImageView = rootView.findViewById(id);
      if (nextOpeningHoursImageView == null) {
        break missingId;
      }

      id = R.id.openingHoursClickArea;
      FrameLayout openingHoursClickArea = rootView.findViewById(id);
      if (openingHoursClickArea == null) {
        break missingId;
      }

      id = R.id.openingHoursLabel;
      TextView openingHoursLabel = rootView.findViewById(id);
      if (openingHoursLabel == null) {
        break missingId;
      }

      id = R.id.openingHoursRouteClickArea;
      FrameLayout openingHoursRouteClickArea = rootView.findViewById(id);
      if (openingHoursRouteClickArea == null) {
        break missingId;
      }

      id = R.id.openingHoursValue;
      TextView openingHoursValue = rootView.findViewById(id);
      if (openingHoursValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; arguments follow the constructor's parameter
      // order.
      return new ClubContactsTabBinding(rootView, addressValue, clockView, contactsView,
          navigateView, nextAddressImageView, nextOpeningHoursImageView, openingHoursClickArea,
          openingHoursLabel, openingHoursRouteClickArea, openingHoursValue);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
