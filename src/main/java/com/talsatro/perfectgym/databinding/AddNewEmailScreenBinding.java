/*
 * Binds a screen holding an AppBarLayout, a Toolbar, a TextInputEditText and a Button, but unlike
 * the item bindings it never owns its root. inflate adds the layout's views straight into the
 * caller's parent and then binds the parent itself, so getRoot returns that parent and bind
 * searches it for the four ids. bind can also be called directly on any view that already contains
 * those ids.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class AddNewEmailScreenBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container was bound, not a view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button findMyMembershipButton;

  @NonNull
  public final TextInputEditText membershipEmailEditText;

  @NonNull
  public final Toolbar toolbar;

  private AddNewEmailScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button findMyMembershipButton, @NonNull TextInputEditText membershipEmailEditText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.findMyMembershipButton = findMyMembershipButton;
    this.membershipEmailEditText = membershipEmailEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflating, since the views are added into parent
    // and cannot be placed without it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the inflated views to it, so the return value
    // is not needed; bind(parent) finds the views there.
    inflater.inflate(R.layout.add_new_email_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static AddNewEmailScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.findMyMembershipButton;
      Button findMyMembershipButton = rootView.findViewById(id);
      if (findMyMembershipButton == null) {
        break missingId;
      }

      id = R.id.membershipEmailEditText;
      TextInputEditText membershipEmailEditText = rootView.findViewById(id);
      if (membershipEmailEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // There is no cast here, unlike the item bindings, so any View type works as the root.
      return new AddNewEmailScreenBinding(rootView, appBarLayout, findMyMembershipButton,
          membershipEmailEditText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
