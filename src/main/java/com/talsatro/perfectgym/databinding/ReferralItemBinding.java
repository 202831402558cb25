/*
 * Binds the four child views of a referral list item whose layout root is a ConstraintLayout.
 * Unlike the screen bindings in this package, inflate creates its own root and leaves attaching it
 * to the caller. bind also requires that the view it is given is that ConstraintLayout itself.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ReferralItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView referralItemClub;

  @NonNull
  public final TextView referralItemName;

  @NonNull
  public final View referralItemSeparator;

  @NonNull
  public final TextView referralItemStatusName;

  private ReferralItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView referralItemClub,
      @NonNull TextView referralItemName, @NonNull View referralItemSeparator,
      @NonNull TextView referralItemStatusName) {
    this.rootView = rootView;
    this.referralItemClub = referralItemClub;
    this.referralItemName = referralItemName;
    this.referralItemSeparator = referralItemSeparator;
    this.referralItemStatusName = referralItemStatusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so here parent only supplies
    // layout parameters, and attaching happens through addView below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.referral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the return, leaving id at the lookup that failed, so
    // the message names the first missing view.
    missingId: {
      id = R.id.referralItemClub;
      TextView referralItemClub = rootView.findViewById(id);
      if (referralItemClub == null) {
        break missingId;
      }

      id = R.id.referralItemName;
      TextView referralItemName = rootView.findViewById(id);
      if (referralItemName == null) {
        break missingId;
      }

      id = R.id.referralItemSeparator;
      View referralItemSeparator = rootView.findViewById(id);
      if (referralItemSeparator == null) {
        break missingId;
      }

      id = R.id.referralItemStatusName;
      TextView referralItemStatusName = rootView.findViewById(id);
      if (referralItemStatusName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for example
      // when bind is called on a container that merely holds the item.
      return new ReferralItemBinding((ConstraintLayout) rootView, referralItemClub, referralItemName,
          referralItemSeparator, referralItemStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
