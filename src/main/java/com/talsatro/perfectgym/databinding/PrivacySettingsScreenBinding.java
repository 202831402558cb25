/*
 * Binds the privacy_settings_screen layout: an app bar and toolbar, a ScrollView, two
 * ItemCheckable views, a header text view, a save button, a ConstraintLayout, and a nested
 * LoaderBinding for the view with id loader. inflate attaches the layout's views directly to a
 * required parent and binds against that parent, so getRoot returns the parent. bind looks up nine
 * ids in a fixed order, builds the loader's own binding as soon as its view is found, and throws a
 * NullPointerException for the first id that is absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ItemCheckable;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class PrivacySettingsScreenBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view bind received; every field's lookup starts from
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not a view but a second binding, built from the view found under id loader, so that view's
   * children are reached through it.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ItemCheckable privacySettingsClassBookings;

  @NonNull
  public final ScrollView privacySettingsItems;

  @NonNull
  public final ItemCheckable privacySettingsPerfectScore;

  @NonNull
  public final Button privacySettingsSaveButton;

  @NonNull
  public final TextView privacySettingsShowProfileHeader;

  @NonNull
  public final ConstraintLayout privacySettingsView;

  @NonNull
  public final Toolbar toolbar;

  private PrivacySettingsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoaderBinding loader,
      @NonNull ItemCheckable privacySettingsClassBookings,
      @NonNull ScrollView privacySettingsItems,
      @NonNull ItemCheckable privacySettingsPerfectScore,
      @NonNull Button privacySettingsSaveButton,
      @NonNull TextView privacySettingsShowProfileHeader,
      @NonNull ConstraintLayout privacySettingsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loader = loader;
    this.privacySettingsClassBookings = privacySettingsClassBookings;
    this.privacySettingsItems = privacySettingsItems;
    this.privacySettingsPerfectScore = privacySettingsPerfectScore;
    this.privacySettingsSaveButton = privacySettingsSaveButton;
    this.privacySettingsShowProfileHeader = privacySettingsShowProfileHeader;
    this.privacySettingsView = privacySettingsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here by name before any inflation, since the parent is both the
    // inflation target and the search root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.privacy_settings_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static PrivacySettingsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Runs before the remaining seven ids are checked, so anything LoaderBinding.bind throws
      // surfaces ahead of a missing id further down this list.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.privacySettingsClassBookings;
      ItemCheckable privacySettingsClassBookings = rootView.findViewById(id);
      if (privacySettingsClassBookings == null) {
        break missingId;
      }

      id = R.id.privacySettingsItems;
      ScrollView privacySettingsItems = rootView.findViewById(id);
      if (privacySettingsItems == null) {
        break missingId;
      }

      id = R.id.privacySettingsPerfectScore;
      ItemCheckable privacySettingsPerfectScore = rootView.findViewById(id);
      if (privacySettingsPerfectScore == null) {
        break missingId;
      }

      id = R.id.privacySettingsSaveButton;
      Button privacySettingsSaveButton = rootView.findViewById(id);
      if (privacySettingsSaveButton == null) {
        break missingId;
      }

      id = R.id.privacySettingsShowProfileHeader;
      TextView privacySettingsShowProfileHeader = rootView.findViewById(id);
      if (privacySettingsShowProfileHeader == null) {
        break missingId;
      }

      id = R.id.privacySettingsView;
      // This ConstraintLayout is found by id under rootView like the other views, so it need not
      // be the root; getRoot still returns rootView.
      ConstraintLayout privacySettingsView = rootView.findViewById(id);
      if (privacySettingsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the loader is passed as its binding, not as
      // the raw view.
      return new PrivacySettingsScreenBinding(rootView, appBarLayout, binding_loader,
          privacySettingsClassBookings, privacySettingsItems, privacySettingsPerfectScore,
          privacySettingsSaveButton, privacySettingsShowProfileHeader, privacySettingsView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
