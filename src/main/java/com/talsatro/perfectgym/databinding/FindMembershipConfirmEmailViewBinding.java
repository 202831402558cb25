/*
 * Binds the email confirmation view into a caller-supplied parent, covering its continue button,
 * image, several text views and an embedded loader. inflate attaches the layout's views to parent
 * and binds parent itself, which getRoot then returns. bind resolves eight ids in order, from
 * confirmEmailContinue through loader, and throws naming the first absent one. Only after all
 * seven plain views are found does it look up the loader view and wrap it with LoaderBinding.bind,
 * so the loader field holds a nested binding rather than a raw view.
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

public final class FindMembershipConfirmEmailViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button confirmEmailContinue;

  @NonNull
  public final ImageView confirmEmailImage;

  @NonNull
  public final TextView confirmEmailLinkResendTitle;

  @NonNull
  public final TextView confirmEmailOpenEmail;

  @NonNull
  public final TextView confirmEmailSkip;

  @NonNull
  public final TextView confirmEmailText;

  @NonNull
  public final TextView confirmEmailTitle;

  /**
   * Nested binding built by LoaderBinding.bind from the view found under R.id.loader.
   */
  @NonNull
  public final LoaderBinding loader;

  private FindMembershipConfirmEmailViewBinding(@NonNull View rootView,
      @NonNull Button confirmEmailContinue, @NonNull ImageView confirmEmailImage,
      @NonNull TextView confirmEmailLinkResendTitle, @NonNull TextView confirmEmailOpenEmail,
      @NonNull TextView confirmEmailSkip, @NonNull TextView confirmEmailText,
      @NonNull TextView confirmEmailTitle, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.confirmEmailContinue = confirmEmailContinue;
    this.confirmEmailImage = confirmEmailImage;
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
  public static FindMembershipConfirmEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.find_membership_confirm_email_view, parent);
    // The binding root is the caller's parent, so the lookups in bind search every child that
    // parent holds.
    return bind(parent);
  }

  @NonNull
  public static FindMembershipConfirmEmailViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirmEmailContinue;
      // Typed lookup: a view under this id that is not a Button throws ClassCastException instead
      // of breaking out.
      Button confirmEmailContinue = rootView.findViewById(id);
      if (confirmEmailContinue == null) {
        break missingId;
      }

      id = R.id.confirmEmailImage;
      ImageView confirmEmailImage = rootView.findViewById(id);
      if (confirmEmailImage == null) {
        break missingId;
      }

      id = R.id.confirmEmailLinkResendTitle;
      TextView confirmEmailLinkResendTitle = rootView.findViewById(id);
      if (confirmEmailLinkResendTitle == null) {
        break missingId;
      }

      id = R.id.confirmEmailOpenEmail;
      TextView confirmEmailOpenEmail = rootView.findViewById(id);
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

      id = R.id.loader;
      // Fetched as a plain View because it is handed to LoaderBinding.bind below rather than
      // stored; a null here breaks out with id still equal to R.id.loader.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after every other required view was found, since loader is the last id checked.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      return new FindMembershipConfirmEmailViewBinding(rootView, confirmEmailContinue,
          confirmEmailImage, confirmEmailLinkResendTitle, confirmEmailOpenEmail, confirmEmailSkip,
          confirmEmailText, confirmEmailTitle, binding_loader);
    }
    // If confirmEmailSkip is missing, confirmEmailText, confirmEmailTitle and loader are never
    // looked up, and the message ends in id/confirmEmailSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
