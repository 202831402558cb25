/*
 * Holds typed references to the five text views of the dialog_rate_app layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by ID in a fixed order and either returns an instance with every field set or
 * throws at the first view it cannot find. Callers then read the public fields and show getRoot.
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

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rateAppDialogDescription;

  @NonNull
  public final TextView rateAppDialogNeverButton;

  @NonNull
  public final TextView rateAppDialogRateLaterButton;

  @NonNull
  public final TextView rateAppDialogRateNowButton;

  @NonNull
  public final TextView rateAppDialogTitle;

  private DialogRateAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rateAppDialogDescription, @NonNull TextView rateAppDialogNeverButton,
      @NonNull TextView rateAppDialogRateLaterButton, @NonNull TextView rateAppDialogRateNowButton,
      @NonNull TextView rateAppDialogTitle) {
    this.rootView = rootView;
    this.rateAppDialogDescription = rateAppDialogDescription;
    this.rateAppDialogNeverButton = rateAppDialogNeverButton;
    this.rateAppDialogRateLaterButton = rateAppDialogRateLaterButton;
    this.rateAppDialogRateNowButton = rateAppDialogRateNowButton;
    this.rateAppDialogTitle = rateAppDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets its layout params, and attach is always false, so the
    // inflater returns the layout root itself rather than the parent. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent makes this call throw NullPointerException,
      // so callers that attach must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.rateAppDialogDescription;
      TextView rateAppDialogDescription = rootView.findViewById(id);
      if (rateAppDialogDescription == null) {
        break missingId;
      }

      id = R.id.rateAppDialogNeverButton;
      TextView rateAppDialogNeverButton = rootView.findViewById(id);
      if (rateAppDialogNeverButton == null) {
        break missingId;
      }

      id = R.id.rateAppDialogRateLaterButton;
      TextView rateAppDialogRateLaterButton = rootView.findViewById(id);
      if (rateAppDialogRateLaterButton == null) {
        break missingId;
      }

      id = R.id.rateAppDialogRateNowButton;
      TextView rateAppDialogRateNowButton = rootView.findViewById(id);
      if (rateAppDialogRateNowButton == null) {
        break missingId;
      }

      id = R.id.rateAppDialogTitle;
      TextView rateAppDialogTitle = rootView.findViewById(id);
      if (rateAppDialogTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout. A root of any other type
      // fails with ClassCastException even after all five children were found.
      return new DialogRateAppBinding((LinearLayout) rootView, rateAppDialogDescription,
          rateAppDialogNeverButton, rateAppDialogRateLaterButton, rateAppDialogRateNowButton,
          rateAppDialogTitle);
    }
    // Turns the numeric ID of the first missing view into its resource name. If only the title is
    // absent, the message ends in id/rateAppDialogTitle, which shows exactly what the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
