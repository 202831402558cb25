/*
 * Gives typed access to the views of the profile screen layout by looking each one up once under a
 * root view and keeping the results in final fields. The static inflate method inflates the layout
 * straight into a parent supplied by the caller, then passes that parent to bind, so the parent
 * becomes the root. bind is the only way to get an instance. It checks twenty-four view IDs in a
 * fixed order and either builds the binding with all of them or throws, naming the first ID it
 * could not find. A caller therefore never holds a binding with a null field.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.membershipbar.MembershipBarView;
import com.talsatro.perfectgym.widget.SadButton;
import com.talsatro.perfectgym.widget.Section;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

/**
 * Final, with a private constructor, so instances come only from bind or inflate; implementing
 * ViewBinding lets generic code reach the root through getRoot.
 */
public final class ProfileScreenBinding implements ViewBinding {
  /**
   * The view the lookups started from; after inflate this is the parent ViewGroup that was passed
   * in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field is set once in the constructor from a local that bind has already checked
   * for null, which is what backs the NonNull annotations.
   */
  @NonNull
  public final TextView accountIdText;

  @NonNull
  public final CircleImageView accountPhotoView;

  @NonNull
  public final Section activitiesSection;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton editAccountButton;

  @NonNull
  public final TextView expandedTitleView;

  @NonNull
  public final Section goalSection;

  @NonNull
  public final Section gymMembershipsSection;

  @NonNull
  public final Section integrationsSection;

  @NonNull
  public final SadButton logoutButton;

  @NonNull
  public final Section paymentsSection;

  @NonNull
  public final Section privacySection;

  @NonNull
  public final Section productsAndServicesSection;

  @NonNull
  public final TextView profileHeaderGeneral;

  @NonNull
  public final TextView profileHeaderYourClub;

  @NonNull
  public final MembershipBarView profileMembershipBar;

  @NonNull
  public final NestedScrollView profileScrollView;

  @NonNull
  public final Section reportProblemSection;

  @NonNull
  public final Section settingsSection;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Does no checking of its own and relies on bind having rejected nulls. Several parameters share
   * a type, such as the many Section and TextView ones, so a swapped argument in the call from
   * bind would still compile and would silently attach views to the wrong fields.
   */
  private ProfileScreenBinding(@NonNull View rootView, @NonNull TextView accountIdText,
      @NonNull CircleImageView accountPhotoView, @NonNull Section activitiesSection,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView appVersionText,
      @NonNull BottomNavigationBar bottomNavigation,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageButton editAccountButton, @NonNull TextView expandedTitleView,
      @NonNull Section goalSection, @NonNull Section gymMembershipsSection,
      @NonNull Section integrationsSection, @NonNull SadButton logoutButton,
      @NonNull Section paymentsSection, @NonNull Section privacySection,
      @NonNull Section productsAndServicesSection, @NonNull TextView profileHeaderGeneral,
      @NonNull TextView profileHeaderYourClub, @NonNull MembershipBarView profileMembershipBar,
      @NonNull NestedScrollView profileScrollView, @NonNull Section reportProblemSection,
      @NonNull Section settingsSection, @NonNull TextView subtitleView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountIdText = accountIdText;
    this.accountPhotoView = accountPhotoView;
    this.activitiesSection = activitiesSection;
    this.appBarLayout = appBarLayout;
    this.appVersionText = appVersionText;
    this.bottomNavigation = bottomNavigation;
    this.collapsingToolbar = collapsingToolbar;
    this.editAccountButton = editAccountButton;
    this.expandedTitleView = expandedTitleView;
    this.goalSection = goalSection;
    this.gymMembershipsSection = gymMembershipsSection;
    this.integrationsSection = integrationsSection;
    this.logoutButton = logoutButton;
    this.paymentsSection = paymentsSection;
    this.privacySection = privacySection;
    this.productsAndServicesSection = productsAndServicesSection;
    this.profileHeaderGeneral = profileHeaderGeneral;
    this.profileHeaderYourClub = profileHeaderYourClub;
    this.profileMembershipBar = profileMembershipBar;
    this.profileScrollView = profileScrollView;
    this.reportProblemSection = reportProblemSection;
    this.settingsSection = settingsSection;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this returns the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", because the layout is
    // inflated into the parent and the parent is also the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root to the two-argument inflate attaches the inflated content to parent.
    // The returned view is dropped because bind searches parent and everything under it.
    inflater.inflate(R.layout.profile_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Any break leaves this block and skips the constructor call at its end, so the throw below
    // runs only after a lookup returned null, and checking stops at the first miss. For example,
    // if expandedTitleView is absent, the eight lookups before it succeed and id stays at
    // R.id.expandedTitleView. The exception names that view even if later ones are missing too.
    missingId: {
      id = R.id.accountIdText;
      // findViewById checks rootView itself and then its descendants, and the result is assigned
      // to the declared type unchecked. A view with this ID but a different class therefore throws
      // ClassCastException here instead of being reported as missing.
      TextView accountIdText = rootView.findViewById(id);
      if (accountIdText == null) {
        break missingId;
      }

      id = R.id.accountPhotoView;
      CircleImageView accountPhotoView = rootView.findViewById(id);
      if (accountPhotoView == null) {
        break missingId;
      }

      id = R.id.activitiesSection;
      Section activitiesSection = rootView.findViewById(id);
      if (activitiesSection == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appVersionText;
      TextView appVersionText = rootView.findViewById(id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.editAccountButton;
      ImageButton editAccountButton = rootView.findViewById(id);
      if (editAccountButton == null) {
        break missingId;
      }

      id = R.id.expandedTitleView;
      TextView expandedTitleView = rootView.findViewById(id);
      if (expandedTitleView == null) {
        break missingId;
      }

      id = R.id.goalSection;
      Section goalSection = rootView.findViewById(id);
      if (goalSection == null) {
        break missingId;
      }

      id = R.id.gymMembershipsSection;
      Section gymMembershipsSection = rootView.findViewById(id);
      if (gymMembershipsSection == null) {
        break missingId;
      }

      id = R.id.integrationsSection;
      Section integrationsSection = rootView.findViewById(id);
      if (integrationsSection == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      SadButton logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.paymentsSection;
      Section paymentsSection = rootView.findViewById(id);
      if (paymentsSection == null) {
        break missingId;
      }

      id = R.id.privacySection;
      Section privacySection = rootView.findViewById(id);
      if (privacySection == null) {
        break missingId;
      }

      id = R.id.productsAndServicesSection;
      Section productsAndServicesSection = rootView.findViewById(id);
      if (productsAndServicesSection == null) {
        break missingId;
      }

      id = R.id.profileHeaderGeneral;
      TextView profileHeaderGeneral = rootView.findViewById(id);
      if (profileHeaderGeneral == null) {
        break missingId;
      }

      id = R.id.profileHeaderYourClub;
      TextView profileHeaderYourClub = rootView.findViewById(id);
      if (profileHeaderYourClub == null) {
        break missingId;
      }

      id = R.id.profileMembershipBar;
      MembershipBarView profileMembershipBar = rootView.findViewById(id);
      if (profileMembershipBar == null) {
        break missingId;
      }

      id = R.id.profileScrollView;
      NestedScrollView profileScrollView = rootView.findViewById(id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.reportProblemSection;
      Section reportProblemSection = rootView.findViewById(id);
      if (reportProblemSection == null) {
        break missingId;
      }

      id = R.id.settingsSection;
      Section settingsSection = rootView.findViewById(id);
      if (settingsSection == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; rootView is passed through unchanged
      // as the root.
      return new ProfileScreenBinding(rootView, accountIdText, accountPhotoView, activitiesSection,
          appBarLayout, appVersionText, bottomNavigation, collapsingToolbar, editAccountButton,
          expandedTitleView, goalSection, gymMembershipsSection, integrationsSection, logoutButton,
          paymentsSection, privacySection, productsAndServicesSection, profileHeaderGeneral,
          profileHeaderYourClub, profileMembershipBar, profileScrollView, reportProblemSection,
          settingsSection, subtitleView, toolbar);
    }
    // Turns the numeric ID into its full resource name for the message. For example, R.id.toolbar
    // becomes "com.talsatro.perfectgym:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but a layout lacking any of these IDs
    // fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
