/*
 * Looks up the views of the reset-password-success layout and keeps them in public final fields,
 * so screen code can use them without doing its own lookups. inflate fills a parent the caller
 * must supply and then binds that parent, so the parent itself becomes the root. bind can also be
 * called on a view that already holds the layout. bind looks up eleven views in a fixed order and
 * stops at the first one it cannot find, naming it in the exception. The nested loader view is
 * wrapped in its own LoaderBinding.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ResetPasswordSuccessScreenBinding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate this is the parent passed in, not a new view
   * made by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds a binding built on the loader view rather than the view itself, so callers reach the
   * loader's inner views through it.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView resetPasswordNoEmailTitle;

  @NonNull
  public final Button resetPasswordSuccessOpenMailApp;

  @NonNull
  public final TextView resetPasswordSuccessResendLink;

  @NonNull
  public final ImageView resetPasswordSuccessSatelite;

  @NonNull
  public final TextView resetPasswordSuccessSubtitle;

  @NonNull
  public final TextView resetPasswordSuccessTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  private ResetPasswordSuccessScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull LoaderBinding loader, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView resetPasswordNoEmailTitle, @NonNull Button resetPasswordSuccessOpenMailApp,
      @NonNull TextView resetPasswordSuccessResendLink,
      @NonNull ImageView resetPasswordSuccessSatelite,
      @NonNull TextView resetPasswordSuccessSubtitle, @NonNull TextView resetPasswordSuccessTitle,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.resetPasswordNoEmailTitle = resetPasswordNoEmailTitle;
    this.resetPasswordSuccessOpenMailApp = resetPasswordSuccessOpenMailApp;
    this.resetPasswordSuccessResendLink = resetPasswordSuccessResendLink;
    this.resetPasswordSuccessSatelite = resetPasswordSuccessSatelite;
    this.resetPasswordSuccessSubtitle = resetPasswordSuccessSubtitle;
    this.resetPasswordSuccessTitle = resetPasswordSuccessTitle;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with a NullPointerException whose message is "parent", since the
    // layout goes straight into it and bind then searches it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the new views to parent, so the
    // binding is built on parent.
    inflater.inflate(R.layout.reset_password_success_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ResetPasswordSuccessScreenBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break out of the labeled block, it still
    // holds the id of the view that was not found.
    int id;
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
      // The found loader view is passed to LoaderBinding.bind, and that binding, not the raw view,
      // goes to the constructor.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.resetPasswordNoEmailTitle;
      TextView resetPasswordNoEmailTitle = rootView.findViewById(id);
      if (resetPasswordNoEmailTitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessOpenMailApp;
      Button resetPasswordSuccessOpenMailApp = rootView.findViewById(id);
      if (resetPasswordSuccessOpenMailApp == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessResendLink;
      TextView resetPasswordSuccessResendLink = rootView.findViewById(id);
      if (resetPasswordSuccessResendLink == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessSatelite;
      ImageView resetPasswordSuccessSatelite = rootView.findViewById(id);
      if (resetPasswordSuccessSatelite == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessSubtitle;
      TextView resetPasswordSuccessSubtitle = rootView.findViewById(id);
      if (resetPasswordSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessTitle;
      TextView resetPasswordSuccessTitle = rootView.findViewById(id);
      if (resetPasswordSuccessTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, so no field of the result is null.
      return new ResetPasswordSuccessScreenBinding(rootView, appbar, binding_loader,
          nestedScrollView, resetPasswordNoEmailTitle, resetPasswordSuccessOpenMailApp,
          resetPasswordSuccessResendLink, resetPasswordSuccessSatelite,
          resetPasswordSuccessSubtitle, resetPasswordSuccessTitle, toolbar, view);
    }
    // Example: if appbar and loader are found but nestedScrollView is not, id still holds
    // R.id.nestedScrollView, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
