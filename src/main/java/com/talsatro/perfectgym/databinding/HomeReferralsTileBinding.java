/*
 * Holds typed references to six views of the home_referrals_tile layout. inflate attaches those
 * views straight into a required parent and then binds that parent. bind finds each view by ID in
 * order and throws naming the first ID that is absent. As a result, rootView after inflate is the
 * parent container rather than a view created from the layout.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class HomeReferralsTileBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any container; after inflate this is the parent
   * that received the layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout referralBox;

  @NonNull
  public final TextView referralBoxDescription;

  @NonNull
  public final ImageView referralBoxGiftImage;

  @NonNull
  public final Space referralBoxImageSpace;

  @NonNull
  public final Button referralBoxSendButton;

  @NonNull
  public final TextView referralBoxTitle;

  private HomeReferralsTileBinding(@NonNull View rootView, @NonNull ConstraintLayout referralBox,
      @NonNull TextView referralBoxDescription, @NonNull ImageView referralBoxGiftImage,
      @NonNull Space referralBoxImageSpace, @NonNull Button referralBoxSendButton,
      @NonNull TextView referralBoxTitle) {
    this.rootView = rootView;
    this.referralBox = referralBox;
    this.referralBoxDescription = referralBoxDescription;
    this.referralBoxGiftImage = referralBoxGiftImage;
    this.referralBoxImageSpace = referralBoxImageSpace;
    this.referralBoxSendButton = referralBoxSendButton;
    this.referralBoxTitle = referralBoxTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeReferralsTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating when no parent is given.
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored: this overload attaches the layout's views to parent, and bind
    // then searches all of parent's children.
    inflater.inflate(R.layout.home_referrals_tile, parent);
    return bind(parent);
  }

  /**
   * A failed lookup breaks out of the labelled block with id still set to the missing ID. For
   * example, if referralBoxSendButton is absent, four lookups succeed and the message names
   * R.id.referralBoxSendButton.
   */
  @NonNull
  public static HomeReferralsTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.referralBox;
      ConstraintLayout referralBox = rootView.findViewById(id);
      if (referralBox == null) {
        break missingId;
      }

      id = R.id.referralBoxDescription;
      TextView referralBoxDescription = rootView.findViewById(id);
      if (referralBoxDescription == null) {
        break missingId;
      }

      id = R.id.referralBoxGiftImage;
      ImageView referralBoxGiftImage = rootView.findViewById(id);
      if (referralBoxGiftImage == null) {
        break missingId;
      }

      id = R.id.referralBoxImageSpace;
      Space referralBoxImageSpace = rootView.findViewById(id);
      if (referralBoxImageSpace == null) {
        break missingId;
      }

      id = R.id.referralBoxSendButton;
      Button referralBoxSendButton = rootView.findViewById(id);
      if (referralBoxSendButton == null) {
        break missingId;
      }

      id = R.id.referralBoxTitle;
      TextView referralBoxTitle = rootView.findViewById(id);
      if (referralBoxTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new HomeReferralsTileBinding(rootView, referralBox, referralBoxDescription,
          referralBoxGiftImage, referralBoxImageSpace, referralBoxSendButton, referralBoxTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
