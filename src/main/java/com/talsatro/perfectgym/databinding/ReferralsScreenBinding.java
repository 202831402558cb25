/*
 * Binds the views of the referrals_screen layout to typed fields, so callers reach the app bar,
 * tab strip, toolbar, send button, OneOfLayout and the prize and rule panels without doing their
 * own lookups. inflate adds the layout into a caller's parent and then binds that parent. bind can
 * also be called directly on any root that already holds these IDs. All seven views are found in a
 * single pass before the private constructor runs, so a built instance never holds a null view. A
 * missing view stops construction with an exception instead.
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
import com.talsatro.perfectgym.profile.referrals.tab.ReferralsPrizesView;
import com.talsatro.perfectgym.profile.referrals.tab.ReferralsRuleView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class ReferralsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final OneOfLayout oneOfLayout;

  @NonNull
  public final ReferralsPrizesView referralsPrizesView;

  @NonNull
  public final ReferralsRuleView referralsRuleView;

  @NonNull
  public final Button referralsSendButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and every view it passes in has already
   * been checked for null.
   */
  private ReferralsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull OneOfLayout oneOfLayout, @NonNull ReferralsPrizesView referralsPrizesView,
      @NonNull ReferralsRuleView referralsRuleView, @NonNull Button referralsSendButton,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.oneOfLayout = oneOfLayout;
    this.referralsPrizesView = referralsPrizesView;
    this.referralsRuleView = referralsRuleView;
    this.referralsSendButton = referralsSendButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this is the parent that was passed in, because the layout's views are
    // attached to it rather than wrapped in a new root.
    return rootView;
  }

  @NonNull
  public static ReferralsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout is attached straight into parent, and parent itself then
    // becomes the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because bind works from parent.
    inflater.inflate(R.layout.referrals_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ReferralsScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only that one is reported
    // even when several are missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.oneOfLayout;
      OneOfLayout oneOfLayout = rootView.findViewById(id);
      if (oneOfLayout == null) {
        break missingId;
      }

      id = R.id.referralsPrizesView;
      ReferralsPrizesView referralsPrizesView = rootView.findViewById(id);
      if (referralsPrizesView == null) {
        break missingId;
      }

      id = R.id.referralsRuleView;
      ReferralsRuleView referralsRuleView = rootView.findViewById(id);
      if (referralsRuleView == null) {
        break missingId;
      }

      id = R.id.referralsSendButton;
      Button referralsSendButton = rootView.findViewById(id);
      if (referralsSendButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ReferralsScreenBinding(rootView, appBarLayout, oneOfLayout, referralsPrizesView,
          referralsRuleView, referralsSendButton, tabLayout, toolbar);
    }
    // id still holds the ID set just before the failed lookup. For example, if oneOfLayout is
    // absent, this turns R.id.oneOfLayout into its full resource name, in the form
    // package:id/oneOfLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
