/*
 * Holds the eight views of the dialog_company_unavailable layout under a LinearLayout root: title
 * and description texts, an icon, a nested LinearLayout, email, map and phone images, and an OK
 * button. The inflate overloads build the tree with an optional parent and hand the layout root to
 * bind. bind resolves the eight ids in order, so a returned binding has every field set, and it
 * throws for the first id that cannot be found.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class DialogCompanyUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout separate from rootView; bind finds it by id below the root.
   */
  @NonNull
  public final LinearLayout companyUnavailableButtonsLay;

  @NonNull
  public final TextView companyUnavailableDescription;

  @NonNull
  public final ImageView companyUnavailableEmail;

  @NonNull
  public final ImageView companyUnavailableMap;

  @NonNull
  public final Button companyUnavailableOkButton;

  @NonNull
  public final ImageView companyUnavailablePhone;

  @NonNull
  public final TextView companyUnavailableTitle;

  @NonNull
  public final ImageView iconView;

  private DialogCompanyUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyUnavailableButtonsLay,
      @NonNull TextView companyUnavailableDescription,
      @NonNull ImageView companyUnavailableEmail, @NonNull ImageView companyUnavailableMap,
      @NonNull Button companyUnavailableOkButton,
      @NonNull ImageView companyUnavailablePhone, @NonNull TextView companyUnavailableTitle,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.companyUnavailableButtonsLay = companyUnavailableButtonsLay;
    this.companyUnavailableDescription = companyUnavailableDescription;
    this.companyUnavailableEmail = companyUnavailableEmail;
    this.companyUnavailableMap = companyUnavailableMap;
    this.companyUnavailableOkButton = companyUnavailableOkButton;
    this.companyUnavailablePhone = companyUnavailablePhone;
    this.companyUnavailableTitle = companyUnavailableTitle;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens through addView below, so
    // root stays the layout's root rather than the parent. A true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_company_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyUnavailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.companyUnavailableButtonsLay;
      LinearLayout companyUnavailableButtonsLay = rootView.findViewById(id);
      if (companyUnavailableButtonsLay == null) {
        break missingId;
      }

      id = R.id.companyUnavailableDescription;
      TextView companyUnavailableDescription = rootView.findViewById(id);
      if (companyUnavailableDescription == null) {
        break missingId;
      }

      id = R.id.companyUnavailableEmail;
      ImageView companyUnavailableEmail = rootView.findViewById(id);
      if (companyUnavailableEmail == null) {
        break missingId;
      }

      id = R.id.companyUnavailableMap;
      ImageView companyUnavailableMap = rootView.findViewById(id);
      if (companyUnavailableMap == null) {
        break missingId;
      }

      id = R.id.companyUnavailableOkButton;
      Button companyUnavailableOkButton = rootView.findViewById(id);
      if (companyUnavailableOkButton == null) {
        break missingId;
      }

      id = R.id.companyUnavailablePhone;
      ImageView companyUnavailablePhone = rootView.findViewById(id);
      if (companyUnavailablePhone == null) {
        break missingId;
      }

      id = R.id.companyUnavailableTitle;
      TextView companyUnavailableTitle = rootView.findViewById(id);
      if (companyUnavailableTitle == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogCompanyUnavailableBinding((LinearLayout) rootView,
          companyUnavailableButtonsLay, companyUnavailableDescription, companyUnavailableEmail,
          companyUnavailableMap, companyUnavailableOkButton, companyUnavailablePhone,
          companyUnavailableTitle, iconView);
    }
    // id holds the failed id when the block exits. If only iconView is missing, seven lookups pass
    // and the message names iconView's resource. getResourceName throws
    // Resources.NotFoundException for an id the root's resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
