/*
 * Binds the password screen's nine views, among them the included loader, which is looked up as a
 * plain View and wrapped. inflate attaches the layout to the given parent and binds against that
 * parent; bind searches whatever root it is given. The lookups form one labeled block: each miss
 * breaks out to a single throw, and only a full set of hits reaches the constructor.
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

/**
 * Typed references to the views of the password_screen layout: the email being logged in with,
 * the password field and the login and forgotten-password buttons.
 */
public final class PasswordScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView forgotPasswordButton;

  /**
   * This field is a nested binding for the loader view, not the view itself.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextView passwordEmail;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Toolbar toolbar;

  private PasswordScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView forgotPasswordButton, @NonNull LoaderBinding loader,
      @NonNull Button loginButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText passwordEditText, @NonNull TextView passwordEmail,
      @NonNull TextInputLayout passwordLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loader = loader;
    this.loginButton = loginButton;
    this.nestedScrollView = nestedScrollView;
    this.passwordEditText = passwordEditText;
    this.passwordEmail = passwordEmail;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
  }

  /**
   * After inflate, this is the parent that was passed in, since the layout was attached to it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before inflater.inflate runs.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, and bind then searches parent's
    // hierarchy.
    inflater.inflate(R.layout.password_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static PasswordScreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first absent view.
    int id;
    // Every break leaves this block and falls to the throw after it; only the return inside it
    // skips the throw.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      TextView forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View, since only the nested binding needs its concrete type.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Called only once the loader view is known to exist; anything LoaderBinding.bind throws
      // leaves this method as it is, not as the missing-view message built below.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordEmail;
      TextView passwordEmail = rootView.findViewById(id);
      if (passwordEmail == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new PasswordScreenBinding(rootView, appbar, forgotPasswordButton, binding_loader,
          loginButton, nestedScrollView, passwordEditText, passwordEmail, passwordLayout, toolbar);
    }
    // Example: with passwordEditText absent, the five lookups before it pass, id still equals
    // R.id.passwordEditText, and the message names that ID even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
