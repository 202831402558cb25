/*
 * Binds the welcome_screen layout: background and logo images, a name label, a crash button, a
 * register button of type SadButton, a sign-in text view and a progress bar. inflate attaches the
 * layout's content to a required parent and then binds against that parent, so the caller's
 * ViewGroup is the root. bind resolves the seven views in order and returns them together. If one
 * is missing, it throws naming the first one it could not find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class WelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final Button crashButton;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final SadButton registerButton;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final ProgressBar welcomeProgressBar;

  private WelcomeScreenBinding(@NonNull View rootView, @NonNull ImageView bgView,
      @NonNull Button crashButton, @NonNull ImageView logoView, @NonNull TextView nameView,
      @NonNull SadButton registerButton, @NonNull TextView signInButton,
      @NonNull ProgressBar welcomeProgressBar) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.crashButton = crashButton;
    this.logoView = logoView;
    this.nameView = nameView;
    this.registerButton = registerButton;
    this.signInButton = signInButton;
    this.welcomeProgressBar = welcomeProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before
    // inflating. The content has to be attached somewhere so it can then be searched from there.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.welcome_screen, parent);
    // The views now sit under parent, so binding against parent finds them, and getRoot will
    // return that same parent.
    return bind(parent);
  }

  @NonNull
  public static WelcomeScreenBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name it. A view found under a listed id
    // but of another class, such as a non-SadButton at registerButton, throws ClassCastException
    // at its assignment instead.
    int id;
    missingId: {
      id = R.id.bgView;
      ImageView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.crashButton;
      Button crashButton = rootView.findViewById(id);
      if (crashButton == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      SadButton registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      TextView signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.welcomeProgressBar;
      ProgressBar welcomeProgressBar = rootView.findViewById(id);
      if (welcomeProgressBar == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type containing all seven ids, including the
      // parent passed to inflate, works as root.
      return new WelcomeScreenBinding(rootView, bgView, crashButton, logoView, nameView,
          registerButton, signInButton, welcomeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
