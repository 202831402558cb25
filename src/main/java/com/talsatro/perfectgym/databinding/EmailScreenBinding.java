/*
 * Binds the email_screen layout: an app bar with a toolbar, a scroll view, the email input field
 * and its wrapping layout, login and Facebook login buttons, several text labels, and a nested
 * loader binding. inflate adds the layout's views directly to the given parent and then binds
 * against that parent, so the parent is the root. bind resolves the IDs in order and wraps the
 * loader subtree in a LoaderBinding. It returns a binding only if every view exists, and throws
 * with the first missing ID otherwise.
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

public final class EmailScreenBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, which after inflate is the caller's container. It is kept as a
   * plain View because no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Holds a nested binding over the loader subtree. Its child views are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginOrLoginVia;

  @NonNull
  public final TextView loginProvideEmailText;

  @NonNull
  public final Button loginWithFacebookButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orView;

  @NonNull
  public final Toolbar toolbar;

  private EmailScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailLayout,
      @NonNull LoaderBinding loader, @NonNull Button loginButton,
      @NonNull TextView loginOrLoginVia, @NonNull TextView loginProvideEmailText,
      @NonNull Button loginWithFacebookButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView orView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.loader = loader;
    this.loginButton = loginButton;
    this.loginOrLoginVia = loginOrLoginVia;
    this.loginProvideEmailText = loginProvideEmailText;
    this.loginWithFacebookButton = loginWithFacebookButton;
    this.nestedScrollView = nestedScrollView;
    this.orView = orView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a message naming parent, because the views can only be attached
    // to a real container.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the inflated views to it. Its return value is
    // not needed because bind searches parent itself.
    inflater.inflate(R.layout.email_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static EmailScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      // emailEditText and emailLayout are found independently by ID. Nothing here checks that the
      // edit text sits inside that layout.
      TextInputEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Called only after the loader view is confirmed present. It runs before the remaining
      // lookups, so anything it throws surfaces ahead of a later missing view.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginOrLoginVia;
      TextView loginOrLoginVia = rootView.findViewById(id);
      if (loginOrLoginVia == null) {
        break missingId;
      }

      id = R.id.loginProvideEmailText;
      TextView loginProvideEmailText = rootView.findViewById(id);
      if (loginProvideEmailText == null) {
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

      id = R.id.orView;
      TextView orView = rootView.findViewById(id);
      if (orView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Both Facebook and email login controls are required, so a layout variant that omits either
      // one cannot be bound by this class.
      return new EmailScreenBinding(rootView, appbar, emailEditText, emailLayout, binding_loader,
          loginButton, loginOrLoginVia, loginProvideEmailText, loginWithFacebookButton,
          nestedScrollView, orView, toolbar);
    }
    // id still holds the first lookup that returned null. Its resource name is put into the
    // exception text so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
