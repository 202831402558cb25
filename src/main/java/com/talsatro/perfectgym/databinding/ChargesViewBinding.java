/*
 * Holds references to the views of a charge payment item, found by id in the charges_view layout,
 * whose root is a LinearLayout. Both inflate overloads create the layout without attaching it,
 * optionally add it to a parent, then pass the new root to bind. bind looks up sixteen child ids
 * in a fixed order, stops at the first missing one with an exception naming it, and casts the root
 * to LinearLayout for both getRoot and the itemCheckable field. Several entries, including the
 * retry and dismiss ones, are held as TextView rather than Button.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ChargesViewBinding implements ViewBinding {
  /**
   * Same object as itemCheckable: bind casts the one root view and stores it in both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chargePaymentButton;

  @NonNull
  public final TextView chargePaymentDismissButton;

  @NonNull
  public final View chargePaymentErrorBackground;

  @NonNull
  public final TextView chargePaymentErrorIcon;

  @NonNull
  public final TextView chargePaymentErrorText;

  @NonNull
  public final ConstraintLayout chargePaymentFailureLay;

  @NonNull
  public final TextView chargePaymentHeader;

  @NonNull
  public final TextView chargePaymentInProgressIcon;

  @NonNull
  public final ConstraintLayout chargePaymentInProgressLay;

  @NonNull
  public final TextView chargePaymentInProgressText;

  @NonNull
  public final TextView chargePaymentRetryButton;

  @NonNull
  public final TextView chargePaymentSuccessIcon;

  @NonNull
  public final ConstraintLayout chargePaymentSuccessLay;

  @NonNull
  public final TextView chargePaymentSuccessText;

  @NonNull
  public final TextView chargePaymentText;

  /**
   * Not a child lookup: this is the root LinearLayout itself, so no id is checked for it in bind.
   */
  @NonNull
  public final LinearLayout itemCheckable;

  @NonNull
  public final View itemSeparator;

  private ChargesViewBinding(@NonNull LinearLayout rootView, @NonNull Button chargePaymentButton,
      @NonNull TextView chargePaymentDismissButton, @NonNull View chargePaymentErrorBackground,
      @NonNull TextView chargePaymentErrorIcon, @NonNull TextView chargePaymentErrorText,
      @NonNull ConstraintLayout chargePaymentFailureLay, @NonNull TextView chargePaymentHeader,
      @NonNull TextView chargePaymentInProgressIcon,
      @NonNull ConstraintLayout chargePaymentInProgressLay,
      @NonNull TextView chargePaymentInProgressText, @NonNull TextView chargePaymentRetryButton,
      @NonNull TextView chargePaymentSuccessIcon,
      @NonNull ConstraintLayout chargePaymentSuccessLay,
      @NonNull TextView chargePaymentSuccessText, @NonNull TextView chargePaymentText,
      @NonNull LinearLayout itemCheckable, @NonNull View itemSeparator) {
    this.rootView = rootView;
    this.chargePaymentButton = chargePaymentButton;
    this.chargePaymentDismissButton = chargePaymentDismissButton;
    this.chargePaymentErrorBackground = chargePaymentErrorBackground;
    this.chargePaymentErrorIcon = chargePaymentErrorIcon;
    this.chargePaymentErrorText = chargePaymentErrorText;
    this.chargePaymentFailureLay = chargePaymentFailureLay;
    this.chargePaymentHeader = chargePaymentHeader;
    this.chargePaymentInProgressIcon = chargePaymentInProgressIcon;
    this.chargePaymentInProgressLay = chargePaymentInProgressLay;
    this.chargePaymentInProgressText = chargePaymentInProgressText;
    this.chargePaymentRetryButton = chargePaymentRetryButton;
    this.chargePaymentSuccessIcon = chargePaymentSuccessIcon;
    this.chargePaymentSuccessLay = chargePaymentSuccessLay;
    this.chargePaymentSuccessText = chargePaymentSuccessText;
    this.chargePaymentText = chargePaymentText;
    this.itemCheckable = itemCheckable;
    this.itemSeparator = itemSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the returned root gets no layout parameters derived
   * from a parent, and the caller adds it to a container where needed.
   */
  @NonNull
  public static ChargesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to build layout parameters, then attaches by hand when asked;
   * attachToParent true with a null parent reaches parent.addView(root) on null and throws
   * NullPointerException.
   */
  @NonNull
  public static ChargesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.charges_view, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the inflated LinearLayout, so bind still
      // receives the item's root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargesViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    // Reaching the end of this block means all sixteen child lookups succeeded; a break jumps to
    // the error path with id naming the lookup that failed.
    missingId: {
      id = R.id.chargePaymentButton;
      Button chargePaymentButton = rootView.findViewById(id);
      if (chargePaymentButton == null) {
        break missingId;
      }

      id = R.id.chargePaymentDismissButton;
      TextView chargePaymentDismissButton = rootView.findViewById(id);
      if (chargePaymentDismissButton == null) {
        break missingId;
      }

      id = R.id.chargePaymentErrorBackground;
      // Held as a plain View, so only its presence is checked; its concrete class in the layout is
      // not constrained here.
      View chargePaymentErrorBackground = rootView.findViewById(id);
      if (chargePaymentErrorBackground == null) {
        break missingId;
      }

      id = R.id.chargePaymentErrorIcon;
      TextView chargePaymentErrorIcon = rootView.findViewById(id);
      if (chargePaymentErrorIcon == null) {
        break missingId;
      }

      id = R.id.chargePaymentErrorText;
      TextView chargePaymentErrorText = rootView.findViewById(id);
      if (chargePaymentErrorText == null) {
        break missingId;
      }

      id = R.id.chargePaymentFailureLay;
      ConstraintLayout chargePaymentFailureLay = rootView.findViewById(id);
      if (chargePaymentFailureLay == null) {
        break missingId;
      }

      id = R.id.chargePaymentHeader;
      TextView chargePaymentHeader = rootView.findViewById(id);
      if (chargePaymentHeader == null) {
        break missingId;
      }

      id = R.id.chargePaymentInProgressIcon;
      TextView chargePaymentInProgressIcon = rootView.findViewById(id);
      if (chargePaymentInProgressIcon == null) {
        break missingId;
      }

      id = R.id.chargePaymentInProgressLay;
      ConstraintLayout chargePaymentInProgressLay = rootView.findViewById(id);
      if (chargePaymentInProgressLay == null) {
        break missingId;
      }

      id = R.id.chargePaymentInProgressText;
      TextView chargePaymentInProgressText = rootView.findViewById(id);
      if (chargePaymentInProgressText == null) {
        break missingId;
      }

      id = R.id.chargePaymentRetryButton;
      TextView chargePaymentRetryButton = rootView.findViewById(id);
      if (chargePaymentRetryButton == null) {
        break missingId;
      }

      id = R.id.chargePaymentSuccessIcon;
      TextView chargePaymentSuccessIcon = rootView.findViewById(id);
      if (chargePaymentSuccessIcon == null) {
        break missingId;
      }

      id = R.id.chargePaymentSuccessLay;
      ConstraintLayout chargePaymentSuccessLay = rootView.findViewById(id);
      if (chargePaymentSuccessLay == null) {
        break missingId;
      }

      id = R.id.chargePaymentSuccessText;
      TextView chargePaymentSuccessText = rootView.findViewById(id);
      if (chargePaymentSuccessText == null) {
        break missingId;
      }

      id = R.id.chargePaymentText;
      TextView chargePaymentText = rootView.findViewById(id);
      if (chargePaymentText == null) {
        break missingId;
      }

      // The cast runs before the itemSeparator lookup and is not covered by the missing-id path,
      // so a root that is not a LinearLayout fails with ClassCastException rather than the
      // named-id message.
      LinearLayout itemCheckable = (LinearLayout) rootView;

      id = R.id.itemSeparator;
      View itemSeparator = rootView.findViewById(id);
      if (itemSeparator == null) {
        break missingId;
      }

      return new ChargesViewBinding((LinearLayout) rootView, chargePaymentButton,
          chargePaymentDismissButton, chargePaymentErrorBackground, chargePaymentErrorIcon,
          chargePaymentErrorText, chargePaymentFailureLay, chargePaymentHeader,
          chargePaymentInProgressIcon, chargePaymentInProgressLay, chargePaymentInProgressText,
          chargePaymentRetryButton, chargePaymentSuccessIcon, chargePaymentSuccessLay,
          chargePaymentSuccessText, chargePaymentText, itemCheckable, itemSeparator);
    }
    // With id left at, say, R.id.itemSeparator when that view is absent, the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
