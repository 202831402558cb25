/*
 * Looks up the five views of the referral prize details screen under a root view and keeps them in
 * final fields. inflate inflates the layout directly into the caller's parent and binds against
 * that parent, so getRoot returns the parent. bind throws a NullPointerException naming the first
 * ID, in its lookup order, that it cannot find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ReferralsPrizeDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView referralsPrizeDetailsDescription;

  @NonNull
  public final ImageView referralsPrizeDetailsImage;

  @NonNull
  public final TextView referralsPrizeDetailsName;

  @NonNull
  public final Toolbar toolbar;

  private ReferralsPrizeDetailsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView referralsPrizeDetailsDescription,
      @NonNull ImageView referralsPrizeDetailsImage, @NonNull TextView referralsPrizeDetailsName,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.referralsPrizeDetailsDescription = referralsPrizeDetailsDescription;
    this.referralsPrizeDetailsImage = referralsPrizeDetailsImage;
    this.referralsPrizeDetailsName = referralsPrizeDetailsName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent passed in, not a view created from the layout.
    return rootView;
  }

  @NonNull
  public static ReferralsPrizeDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the parent is both the
    // inflation target and the root passed to bind.
    Objects.requireNonNull(parent, "parent");
    // A non-null root makes this inflate attach the content to parent; the returned view is
    // ignored because bind searches parent directly.
    inflater.inflate(R.layout.referrals_prize_details_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ReferralsPrizeDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return below and reaches the throw with id still set to the failed
    // lookup. For example, a missing image view stops the checks after two successes and leaves id
    // at R.id.referralsPrizeDetailsImage.
    missingId: {
      id = R.id.appBarLayout;
      // The found view is assigned to the declared type unchecked, so a view with this ID but
      // another class throws ClassCastException rather than being reported missing.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.referralsPrizeDetailsDescription;
      TextView referralsPrizeDetailsDescription = rootView.findViewById(id);
      if (referralsPrizeDetailsDescription == null) {
        break missingId;
      }

      id = R.id.referralsPrizeDetailsImage;
      ImageView referralsPrizeDetailsImage = rootView.findViewById(id);
      if (referralsPrizeDetailsImage == null) {
        break missingId;
      }

      id = R.id.referralsPrizeDetailsName;
      TextView referralsPrizeDetailsName = rootView.findViewById(id);
      if (referralsPrizeDetailsName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The description and the name are both TextViews, so swapping those two arguments would
      // compile and bind each field to the other view.
      return new ReferralsPrizeDetailsScreenBinding(rootView, appBarLayout,
          referralsPrizeDetailsDescription, referralsPrizeDetailsImage, referralsPrizeDetailsName,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any of the five IDs fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
