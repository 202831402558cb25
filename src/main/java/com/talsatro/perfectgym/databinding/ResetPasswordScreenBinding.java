/*
 * Binds the views of the reset_password_screen layout to typed fields. These are the app bar and
 * toolbar, a nested scroll container, an email input held as both its TextInputEditText and its
 * TextInputLayout, a resend button, a subtitle text, and the loader as a nested LoaderBinding.
 * inflate attaches the layout under a caller's parent and binds that parent, while bind can be
 * used directly on any root that already contains these IDs. Lookups proceed in a fixed order, and
 * the first missing view ends binding with a NullPointerException naming it, so a returned
 * instance always has every field set. It has the same eight fields as
 * ResetPasswordFacebookScreenBinding and differs only in the layout resource.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class ResetPasswordScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the LoaderBinding built from the view found under R.id.loader, not that view itself.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText resendPasswordEmail;

  @NonNull
  public final TextInputLayout resendPasswordEmailLayout;

  @NonNull
  public final Button resendPasswordResendButton;

  @NonNull
  public final TextView resendPasswordSubtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only through bind, which has checked every view it passes in for
   * null.
   */
  private ResetPasswordScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull LoaderBinding loader, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText resendPasswordEmail,
      @NonNull TextInputLayout resendPasswordEmailLayout,
      @NonNull Button resendPasswordResendButton, @NonNull TextView resendPasswordSubtitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.resendPasswordEmail = resendPasswordEmail;
    this.resendPasswordEmailLayout = resendPasswordEmailLayout;
    this.resendPasswordResendButton = resendPasswordResendButton;
    this.resendPasswordSubtitle = resendPasswordSubtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The same view that was given to bind. When built via inflate, this is the caller's parent.
    return rootView;
  }

  @NonNull
  public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to attach the layout to and no root for bind, so it is
    // rejected immediately with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.reset_password_screen, parent);
    // Returns a binding rooted at parent itself, not at a new child view.
    return bind(parent);
  }

  @NonNull
  public static ResetPasswordScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Reaching the return at the end of this block means every lookup succeeded. Any break skips
    // the return and falls through to the throw.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Wrapped only after the null check on the loader view. An exception from LoaderBinding.bind
      // escapes directly instead of reaching the missing-ID report.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.resendPasswordEmail;
      TextInputEditText resendPasswordEmail = rootView.findViewById(id);
      if (resendPasswordEmail == null) {
        break missingId;
      }

      id = R.id.resendPasswordEmailLayout;
      TextInputLayout resendPasswordEmailLayout = rootView.findViewById(id);
      if (resendPasswordEmailLayout == null) {
        break missingId;
      }

      id = R.id.resendPasswordResendButton;
      Button resendPasswordResendButton = rootView.findViewById(id);
      if (resendPasswordResendButton == null) {
        break missingId;
      }

      id = R.id.resendPasswordSubtitle;
      TextView resendPasswordSubtitle = rootView.findViewById(id);
      if (resendPasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ResetPasswordScreenBinding(rootView, appbar, binding_loader, nestedScrollView,
          resendPasswordEmail, resendPasswordEmailLayout, resendPasswordResendButton,
          resendPasswordSubtitle, toolbar);
    }
    // For example, with resendPasswordSubtitle missing, the six earlier lookups succeed and the
    // seventh breaks out. getResourceName then turns R.id.resendPasswordSubtitle into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
