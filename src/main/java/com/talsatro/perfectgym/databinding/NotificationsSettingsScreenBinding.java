/*
 * Binds the notifications settings screen. The screen holds six ItemCheckable views, two header
 * text views, a ScrollView, a save button, a ConstraintLayout, a toolbar, an app bar and a loader.
 * inflate adds the layout's views into the caller's parent and binds that parent. bind resolves
 * fourteen required IDs in a fixed order, wraps the loader view in a LoaderBinding, and throws
 * naming the first ID it cannot find. A returned instance therefore has every field set, and
 * screen code reaches the checkables and the save button through these public final fields.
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

public final class NotificationsSettingsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ItemCheckable notificationsSettingsClasses;

  @NonNull
  public final ItemCheckable notificationsSettingsClub;

  @NonNull
  public final ItemCheckable notificationsSettingsDeals;

  @NonNull
  public final ItemCheckable notificationsSettingsEmail;

  @NonNull
  public final ItemCheckable notificationsSettingsGoal;

  @NonNull
  public final ScrollView notificationsSettingsItems;

  @NonNull
  public final TextView notificationsSettingsOtherChannelsHeader;

  @NonNull
  public final TextView notificationsSettingsPushMessagesHeader;

  @NonNull
  public final Button notificationsSettingsSaveButton;

  @NonNull
  public final ItemCheckable notificationsSettingsSms;

  @NonNull
  public final ConstraintLayout notificationsSettingsView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, and it passes only views it has null-checked.
   */
  private NotificationsSettingsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoaderBinding loader,
      @NonNull ItemCheckable notificationsSettingsClasses,
      @NonNull ItemCheckable notificationsSettingsClub,
      @NonNull ItemCheckable notificationsSettingsDeals,
      @NonNull ItemCheckable notificationsSettingsEmail,
      @NonNull ItemCheckable notificationsSettingsGoal,
      @NonNull ScrollView notificationsSettingsItems,
      @NonNull TextView notificationsSettingsOtherChannelsHeader,
      @NonNull TextView notificationsSettingsPushMessagesHeader,
      @NonNull Button notificationsSettingsSaveButton,
      @NonNull ItemCheckable notificationsSettingsSms,
      @NonNull ConstraintLayout notificationsSettingsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loader = loader;
    this.notificationsSettingsClasses = notificationsSettingsClasses;
    this.notificationsSettingsClub = notificationsSettingsClub;
    this.notificationsSettingsDeals = notificationsSettingsDeals;
    this.notificationsSettingsEmail = notificationsSettingsEmail;
    this.notificationsSettingsGoal = notificationsSettingsGoal;
    this.notificationsSettingsItems = notificationsSettingsItems;
    this.notificationsSettingsOtherChannelsHeader = notificationsSettingsOtherChannelsHeader;
    this.notificationsSettingsPushMessagesHeader = notificationsSettingsPushMessagesHeader;
    this.notificationsSettingsSaveButton = notificationsSettingsSaveButton;
    this.notificationsSettingsSms = notificationsSettingsSms;
    this.notificationsSettingsView = notificationsSettingsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Typed as plain View, matching the parameter of bind, since any container can serve as the
    // root.
    return rootView;
  }

  @NonNull
  public static NotificationsSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before the layout is inflated.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, so bind can search parent for every ID.
    inflater.inflate(R.layout.notifications_settings_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationsSettingsScreenBinding bind(@NonNull View rootView) {
    // Set just before each lookup; whatever value it holds when the block is left by a break names
    // the missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      // The loader is fetched as a plain View and only then turned into a LoaderBinding, so the
      // null check covers the included view itself.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.notificationsSettingsClasses;
      // The generic result of findViewById is cast to ItemCheckable on assignment, so a view with
      // this ID of another class fails with ClassCastException here, at bind time.
      ItemCheckable notificationsSettingsClasses = rootView.findViewById(id);
      if (notificationsSettingsClasses == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsClub;
      ItemCheckable notificationsSettingsClub = rootView.findViewById(id);
      if (notificationsSettingsClub == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsDeals;
      ItemCheckable notificationsSettingsDeals = rootView.findViewById(id);
      if (notificationsSettingsDeals == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsEmail;
      ItemCheckable notificationsSettingsEmail = rootView.findViewById(id);
      if (notificationsSettingsEmail == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsGoal;
      ItemCheckable notificationsSettingsGoal = rootView.findViewById(id);
      if (notificationsSettingsGoal == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsItems;
      ScrollView notificationsSettingsItems = rootView.findViewById(id);
      if (notificationsSettingsItems == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsOtherChannelsHeader;
      TextView notificationsSettingsOtherChannelsHeader = rootView.findViewById(id);
      if (notificationsSettingsOtherChannelsHeader == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsPushMessagesHeader;
      TextView notificationsSettingsPushMessagesHeader = rootView.findViewById(id);
      if (notificationsSettingsPushMessagesHeader == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsSaveButton;
      Button notificationsSettingsSaveButton = rootView.findViewById(id);
      if (notificationsSettingsSaveButton == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsSms;
      ItemCheckable notificationsSettingsSms = rootView.findViewById(id);
      if (notificationsSettingsSms == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsView;
      ConstraintLayout notificationsSettingsView = rootView.findViewById(id);
      if (notificationsSettingsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded, so no field of the new instance is null.
      return new NotificationsSettingsScreenBinding(rootView, appBarLayout, binding_loader,
          notificationsSettingsClasses, notificationsSettingsClub, notificationsSettingsDeals,
          notificationsSettingsEmail, notificationsSettingsGoal, notificationsSettingsItems,
          notificationsSettingsOtherChannelsHeader, notificationsSettingsPushMessagesHeader,
          notificationsSettingsSaveButton, notificationsSettingsSms, notificationsSettingsView,
          toolbar);
    }
    // Example: if notificationsSettingsSms were absent, the eleven earlier checks pass, id is left
    // at R.id.notificationsSettingsSms, and getResourceName turns it into the name that ends the
    // message; any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
