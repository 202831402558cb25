/*
 * Holds the payment info text and the two pay options of the dialog_choose_payments layout under a
 * LinearLayout root. Both options are bound as TextView, so any TextView subclass in the layout
 * fits. inflate builds the tree and optionally attaches it, and bind returns a binding only when
 * all three ids resolve, otherwise it throws naming the first missing one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class DialogChoosePaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payOnlyOutstandingBtn;

  @NonNull
  public final TextView payOutstandingAndUpcomingBtn;

  @NonNull
  public final TextView paymentInfo;

  private DialogChoosePaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payOnlyOutstandingBtn, @NonNull TextView payOutstandingAndUpcomingBtn,
      @NonNull TextView paymentInfo) {
    this.rootView = rootView;
    this.payOnlyOutstandingBtn = payOnlyOutstandingBtn;
    this.payOutstandingAndUpcomingBtn = payOutstandingAndUpcomingBtn;
    this.paymentInfo = paymentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root's layout params from the XML are not applied
    // until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.payOnlyOutstandingBtn;
      TextView payOnlyOutstandingBtn = rootView.findViewById(id);
      if (payOnlyOutstandingBtn == null) {
        break missingId;
      }

      id = R.id.payOutstandingAndUpcomingBtn;
      TextView payOutstandingAndUpcomingBtn = rootView.findViewById(id);
      if (payOutstandingAndUpcomingBtn == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      TextView paymentInfo = rootView.findViewById(id);
      if (paymentInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout; the lookups run
      // before the cast, so a missing child is reported first.
      return new DialogChoosePaymentsBinding((LinearLayout) rootView, payOnlyOutstandingBtn,
          payOutstandingAndUpcomingBtn, paymentInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
