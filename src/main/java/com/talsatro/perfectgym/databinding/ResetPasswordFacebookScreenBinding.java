/*
 * Binds the views of the reset_password_facebook_screen layout. These are an email input held as
 * both its TextInputLayout and its TextInputEditText, a resend button, a subtitle text, a nested
 * scroll container, the app bar and toolbar, and a nested loader binding. inflate attaches that
 * layout into a caller's parent and binds the parent. bind finds all eight entries under a root
 * and either returns them together or throws on the first missing one. Its fields and lookup order
 * match ResetPasswordScreenBinding, and only the inflated layout resource differs.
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

public final class ResetPasswordFacebookScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding wrapped around the view found under R.id.loader, not that view itself.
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
   * Private. bind is the only caller, and it passes the loader already wrapped in its
   * LoaderBinding.
   */
  private ResetPasswordFacebookScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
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
    // After inflate, this is the parent the caller supplied.
    return rootView;
  }

  @NonNull
  public static ResetPasswordFacebookScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because parent is both the inflation target and the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views straight to parent. The result of inflate is discarded because
    // bind reads from parent.
    inflater.inflate(R.layout.reset_password_facebook_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ResetPasswordFacebookScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID of the view that
    // was not found.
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
      // Runs only once loader is known to be non-null. Anything it throws propagates unchanged and
      // is not turned into the missing-ID message below.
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

      return new ResetPasswordFacebookScreenBinding(rootView, appbar, binding_loader, nestedScrollView,
          resendPasswordEmail, resendPasswordEmailLayout, resendPasswordResendButton,
          resendPasswordSubtitle, toolbar);
    }
    // For example, if nestedScrollView is absent, appbar and loader have already been found and
    // bound, id holds R.id.nestedScrollView, and the message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
