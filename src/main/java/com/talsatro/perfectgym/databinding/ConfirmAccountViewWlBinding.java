/*
 * Binds the account confirmation view: a title, body text and image, buttons to continue or open
 * email, text views for cancel, skip, already-confirmed and link-resend messages, and a loader.
 * inflate attaches the layout to a parent and calls bind on that parent. bind checks the twelve
 * IDs in field order. For the last one it wraps the found view in a LoaderBinding. It returns a
 * binding only if all twelve are present, and otherwise throws naming the first ID that was
 * missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ConfirmAccountViewWlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView confirmEmailAlreadyConfirmed;

  @NonNull
  public final TextView confirmEmailAlreadyConfirmedNextLine;

  @NonNull
  public final TextView confirmEmailCancel;

  /**
   * This field and confirmEmailOpenEmail are typed as Button, while the cancel, skip and message
   * entries are plain TextViews. A layout that uses a different class under these IDs must still
   * be assignable to the declared type.
   */
  @NonNull
  public final Button confirmEmailContinue;

  @NonNull
  public final ImageView confirmEmailImage;

  @NonNull
  public final TextView confirmEmailLinkResendNextLine;

  @NonNull
  public final TextView confirmEmailLinkResendTitle;

  @NonNull
  public final Button confirmEmailOpenEmail;

  @NonNull
  public final TextView confirmEmailSkip;

  @NonNull
  public final TextView confirmEmailText;

  @NonNull
  public final TextView confirmEmailTitle;

  /**
   * Holds the nested LoaderBinding for the view with ID loader, so loader views are reached
   * through this field.
   */
  @NonNull
  public final LoaderBinding loader;

  private ConfirmAccountViewWlBinding(@NonNull View rootView,
      @NonNull TextView confirmEmailAlreadyConfirmed,
      @NonNull TextView confirmEmailAlreadyConfirmedNextLine,
      @NonNull TextView confirmEmailCancel, @NonNull Button confirmEmailContinue,
      @NonNull ImageView confirmEmailImage, @NonNull TextView confirmEmailLinkResendNextLine,
      @NonNull TextView confirmEmailLinkResendTitle, @NonNull Button confirmEmailOpenEmail,
      @NonNull TextView confirmEmailSkip, @NonNull TextView confirmEmailText,
      @NonNull TextView confirmEmailTitle, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.confirmEmailAlreadyConfirmed = confirmEmailAlreadyConfirmed;
    this.confirmEmailAlreadyConfirmedNextLine = confirmEmailAlreadyConfirmedNextLine;
    this.confirmEmailCancel = confirmEmailCancel;
    this.confirmEmailContinue = confirmEmailContinue;
    this.confirmEmailImage = confirmEmailImage;
    this.confirmEmailLinkResendNextLine = confirmEmailLinkResendNextLine;
    this.confirmEmailLinkResendTitle = confirmEmailLinkResendTitle;
    this.confirmEmailOpenEmail = confirmEmailOpenEmail;
    this.confirmEmailSkip = confirmEmailSkip;
    this.confirmEmailText = confirmEmailText;
    this.confirmEmailTitle = confirmEmailTitle;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAccountViewWlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Objects.requireNonNull rejects a missing parent before inflation starts, because both the
    // attach step and the later lookups need it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.confirm_account_view_wl, parent);
    return bind(parent);
  }

  @NonNull
  public static ConfirmAccountViewWlBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    // Eleven direct view lookups and one loader lookup run in this block. The first failure breaks
    // out with id set, and nothing after it is looked up.
    missingId: {
      id = R.id.confirmEmailAlreadyConfirmed;
      TextView confirmEmailAlreadyConfirmed = rootView.findViewById(id);
      if (confirmEmailAlreadyConfirmed == null) {
        break missingId;
      }

      id = R.id.confirmEmailAlreadyConfirmedNextLine;
      TextView confirmEmailAlreadyConfirmedNextLine = rootView.findViewById(id);
      if (confirmEmailAlreadyConfirmedNextLine == null) {
        break missingId;
      }

      id = R.id.confirmEmailCancel;
      TextView confirmEmailCancel = rootView.findViewById(id);
      if (confirmEmailCancel == null) {
        break missingId;
      }

      id = R.id.confirmEmailContinue;
      Button confirmEmailContinue = rootView.findViewById(id);
      if (confirmEmailContinue == null) {
        break missingId;
      }

      id = R.id.confirmEmailImage;
      ImageView confirmEmailImage = rootView.findViewById(id);
      if (confirmEmailImage == null) {
        break missingId;
      }

      id = R.id.confirmEmailLinkResendNextLine;
      TextView confirmEmailLinkResendNextLine = rootView.findViewById(id);
      if (confirmEmailLinkResendNextLine == null) {
        break missingId;
      }

      id = R.id.confirmEmailLinkResendTitle;
      TextView confirmEmailLinkResendTitle = rootView.findViewById(id);
      if (confirmEmailLinkResendTitle == null) {
        break missingId;
      }

      id = R.id.confirmEmailOpenEmail;
      Button confirmEmailOpenEmail = rootView.findViewById(id);
      if (confirmEmailOpenEmail == null) {
        break missingId;
      }

      id = R.id.confirmEmailSkip;
      TextView confirmEmailSkip = rootView.findViewById(id);
      if (confirmEmailSkip == null) {
        break missingId;
      }

      id = R.id.confirmEmailText;
      TextView confirmEmailText = rootView.findViewById(id);
      if (confirmEmailText == null) {
        break missingId;
      }

      id = R.id.confirmEmailTitle;
      TextView confirmEmailTitle = rootView.findViewById(id);
      if (confirmEmailTitle == null) {
        break missingId;
      }

      // The loader is checked last, so its ID is reported only when every other view was found.
      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // The LoaderBinding is built only after the loader view is confirmed present, and it is
      // passed into the constructor as the final argument.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      return new ConfirmAccountViewWlBinding(rootView, confirmEmailAlreadyConfirmed,
          confirmEmailAlreadyConfirmedNextLine, confirmEmailCancel, confirmEmailContinue,
          confirmEmailImage, confirmEmailLinkResendNextLine, confirmEmailLinkResendTitle,
          confirmEmailOpenEmail, confirmEmailSkip, confirmEmailText, confirmEmailTitle,
          binding_loader);
    }
    // Because every break leaves id at the ID just tried, this message always names the first
    // missing view in field order, for example confirmEmailCancel when it and confirmEmailSkip are
    // both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
