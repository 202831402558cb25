/*
 * Holds the settings screen's views: an app bar, a toolbar, a bottom navigation bar and five
 * Section widgets. inflate attaches the layout to a parent the caller must supply and then binds
 * that parent, so the parent is the root. bind looks up each view under a root in a fixed order
 * and returns a binding only when all eight are found. The first missing view stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.widget.Section;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class SettingsScreenBinding implements ViewBinding {
  /**
   * The view the lookups ran on, and the one getRoot returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final Section changePasswordSection;

  @NonNull
  public final Section changeUnitsSection;

  @NonNull
  public final Section classRemindersSection;

  @NonNull
  public final Section notificationsSection;

  @NonNull
  public final Section privacySection;

  @NonNull
  public final Toolbar toolbar;

  private SettingsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationBar bottomNavigation, @NonNull Section changePasswordSection,
      @NonNull Section changeUnitsSection, @NonNull Section classRemindersSection,
      @NonNull Section notificationsSection, @NonNull Section privacySection,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.changePasswordSection = changePasswordSection;
    this.changeUnitsSection = changeUnitsSection;
    this.classRemindersSection = classRemindersSection;
    this.notificationsSection = notificationsSection;
    this.privacySection = privacySection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to add the layout to or search, so it is rejected up front
    // with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.settings_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the single error path
    // below, with id recording which lookup failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      // findViewById is generic, so assigning its result casts it to BottomNavigationBar; a view
      // of another type under this id fails with a ClassCastException rather than the missing-view
      // error.
      BottomNavigationBar bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.changePasswordSection;
      Section changePasswordSection = rootView.findViewById(id);
      if (changePasswordSection == null) {
        break missingId;
      }

      id = R.id.changeUnitsSection;
      Section changeUnitsSection = rootView.findViewById(id);
      if (changeUnitsSection == null) {
        break missingId;
      }

      id = R.id.classRemindersSection;
      Section classRemindersSection = rootView.findViewById(id);
      if (classRemindersSection == null) {
        break missingId;
      }

      id = R.id.notificationsSection;
      Section notificationsSection = rootView.findViewById(id);
      if (notificationsSection == null) {
        break missingId;
      }

      id = R.id.privacySection;
      Section privacySection = rootView.findViewById(id);
      if (privacySection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All eight lookups have succeeded by here, and every field is final, so each is set once
      // and never reassigned.
      return new SettingsScreenBinding(rootView, appBarLayout, bottomNavigation,
          changePasswordSection, changeUnitsSection, classRemindersSection, notificationsSection,
          privacySection, toolbar);
    }
    // Example: if toolbar is the only absent view, the seven earlier lookups pass, id holds
    // R.id.toolbar, and the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
