/*
 * Binds the registration form. Each of the first name, last name, email and password inputs is
 * held both as its TextInputLayout wrapper and as the TextInputEditText inside it. The binding
 * also holds the register and Facebook register buttons, the orView and termsView text views, the
 * app bar, the toolbar and a nested loader. inflate attaches the registration_screen layout into a
 * given parent and binds that parent, while bind resolves all fifteen entries under a root in one
 * pass. The loader is the only entry not stored as a plain view: the view under its ID is handed
 * to LoaderBinding.bind, and the resulting nested binding is what callers receive. A missing view
 * stops binding with an exception naming its ID.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class RegistrationScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The edit text and its enclosing TextInputLayout are separate views with separate IDs, so each
   * is looked up and stored on its own. The same pairing holds for the first name, last name and
   * password inputs.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  /**
   * Holds the nested LoaderBinding rather than the loader's root View. The View found under
   * R.id.loader is what bind wraps to produce this.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final TextView orView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button registerWithFacebookButton;

  @NonNull
  public final TextView termsView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private. The parameters arrive in the same order that bind checks them, and all are non-null
   * by then.
   */
  private RegistrationScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameLayout,
      @NonNull LoaderBinding loader, @NonNull TextView orView,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordLayout,
      @NonNull Button registerButton, @NonNull Button registerWithFacebookButton,
      @NonNull TextView termsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.loader = loader;
    this.orView = orView;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.registerButton = registerButton;
    this.registerWithFacebookButton = registerWithFacebookButton;
    this.termsView = termsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When built through inflate, this is the caller's parent container rather than a newly
    // created view.
    return rootView;
  }

  @NonNull
  public static RegistrationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, because the layout is inflated into it and it then serves as the
    // root for bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.registration_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static RegistrationScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Lookups follow the field order and stop at the first null, so later views are never looked
    // up once one is missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = rootView.findViewById(id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = rootView.findViewById(id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      // Typed as a plain View because only its presence is checked here. The found view is then
      // handed to LoaderBinding.bind, which builds the nested binding stored in loader.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null. If it throws, that exception
      // propagates as is rather than being reported as a missing ID here.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.orView;
      TextView orView = rootView.findViewById(id);
      if (orView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerWithFacebookButton;
      Button registerWithFacebookButton = rootView.findViewById(id);
      if (registerWithFacebookButton == null) {
        break missingId;
      }

      id = R.id.termsView;
      TextView termsView = rootView.findViewById(id);
      if (termsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new RegistrationScreenBinding(rootView, appbar, emailEditText, emailLayout,
          firstNameEditText, firstNameLayout, lastNameEditText, lastNameLayout, binding_loader,
          orView, passwordEditText, passwordLayout, registerButton, registerWithFacebookButton,
          termsView, toolbar);
    }
    // For example, if only registerWithFacebookButton is absent, the first twelve lookups and the
    // loader binding succeed. id is then set to R.id.registerWithFacebookButton, and that ID's
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
