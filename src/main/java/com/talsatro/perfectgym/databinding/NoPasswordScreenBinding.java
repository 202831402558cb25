/*
 * Gives typed access to the views of the no-password screen layout, so callers can use them
 * without repeated lookups. inflate adds the layout's views into a parent supplied by the caller
 * and then hands that parent to bind. bind searches the given root for each required ID in a fixed
 * order and stops at the first one that is absent. Otherwise it builds an instance whose public
 * final fields hold the found views. The loader view is wrapped in its own LoaderBinding rather
 * than stored as a raw view.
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

public final class NoPasswordScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final TextView loginOrLoginVia;

  @NonNull
  public final Button loginWithFacebookButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText noPasswordEmail;

  @NonNull
  public final TextInputLayout noPasswordEmailLayout;

  @NonNull
  public final TextInputEditText noPasswordInput;

  @NonNull
  public final TextInputLayout noPasswordLayout;

  @NonNull
  public final Button noPasswordRegisterButton;

  @NonNull
  public final TextView noPasswordSubtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which passes in only views it has already
   * null-checked.
   */
  private NoPasswordScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull LoaderBinding loader, @NonNull TextView loginOrLoginVia,
      @NonNull Button loginWithFacebookButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText noPasswordEmail, @NonNull TextInputLayout noPasswordEmailLayout,
      @NonNull TextInputEditText noPasswordInput, @NonNull TextInputLayout noPasswordLayout,
      @NonNull Button noPasswordRegisterButton, @NonNull TextView noPasswordSubtitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loader = loader;
    this.loginOrLoginVia = loginOrLoginVia;
    this.loginWithFacebookButton = loginWithFacebookButton;
    this.nestedScrollView = nestedScrollView;
    this.noPasswordEmail = noPasswordEmail;
    this.noPasswordEmailLayout = noPasswordEmailLayout;
    this.noPasswordInput = noPasswordInput;
    this.noPasswordLayout = noPasswordLayout;
    this.noPasswordRegisterButton = noPasswordRegisterButton;
    this.noPasswordSubtitle = noPasswordSubtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, since the layout's views are added to this container and
    // it then becomes the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // so the lookups in bind search parent's subtree.
    inflater.inflate(R.layout.no_password_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static NoPasswordScreenBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so when the block is left by a break it still names
    // the view that was absent.
    int id;
    // Labeled block: any missing view breaks out to the error path below, which skips construction
    // entirely.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View so the null check covers the included view itself before
      // LoaderBinding.bind is given it.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.loginOrLoginVia;
      TextView loginOrLoginVia = rootView.findViewById(id);
      if (loginOrLoginVia == null) {
        break missingId;
      }

      id = R.id.loginWithFacebookButton;
      Button loginWithFacebookButton = rootView.findViewById(id);
      if (loginWithFacebookButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noPasswordEmail;
      TextInputEditText noPasswordEmail = rootView.findViewById(id);
      if (noPasswordEmail == null) {
        break missingId;
      }

      id = R.id.noPasswordEmailLayout;
      TextInputLayout noPasswordEmailLayout = rootView.findViewById(id);
      if (noPasswordEmailLayout == null) {
        break missingId;
      }

      id = R.id.noPasswordInput;
      TextInputEditText noPasswordInput = rootView.findViewById(id);
      if (noPasswordInput == null) {
        break missingId;
      }

      id = R.id.noPasswordLayout;
      TextInputLayout noPasswordLayout = rootView.findViewById(id);
      if (noPasswordLayout == null) {
        break missingId;
      }

      id = R.id.noPasswordRegisterButton;
      Button noPasswordRegisterButton = rootView.findViewById(id);
      if (noPasswordRegisterButton == null) {
        break missingId;
      }

      id = R.id.noPasswordSubtitle;
      TextView noPasswordSubtitle = rootView.findViewById(id);
      if (noPasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so none of the @NonNull fields of the new
      // instance is null.
      return new NoPasswordScreenBinding(rootView, appbar, binding_loader, loginOrLoginVia,
          loginWithFacebookButton, nestedScrollView, noPasswordEmail, noPasswordEmailLayout,
          noPasswordInput, noPasswordLayout, noPasswordRegisterButton, noPasswordSubtitle, toolbar);
    }
    // Turns the numeric ID into its resource name; for example, a break at the noPasswordEmail
    // check leaves id at R.id.noPasswordEmail, and only that first missing view is reported even
    // if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails at bind time, with the view's name in the
    // message, instead of yielding a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
