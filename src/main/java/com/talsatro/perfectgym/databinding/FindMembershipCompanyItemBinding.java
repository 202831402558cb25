/*
 * Wraps one membership company list item whose root is a ConstraintLayout and exposes its button
 * image, logo image and name text. Either inflate overload creates the item unattached, optionally
 * adds it to parent, and passes the new root to bind; bind checks the button, logo and name ids in
 * that order and throws on the first missing one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class FindMembershipCompanyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as an ImageView, so the view under this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView companyButton;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  private FindMembershipCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyButton, @NonNull ImageView companyLogo,
      @NonNull TextView companyName) {
    this.rootView = rootView;
    this.companyButton = companyButton;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMembershipCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped and later callers supply or
    // default its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindMembershipCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed even when not attaching, so the root's layout_* attributes become
    // layout params that fit that parent type.
    View root = inflater.inflate(R.layout.find_membership_company_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindMembershipCompanyItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.companyButton;
      ImageView companyButton = rootView.findViewById(id);
      if (companyButton == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FindMembershipCompanyItemBinding((ConstraintLayout) rootView, companyButton,
          companyLogo, companyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
