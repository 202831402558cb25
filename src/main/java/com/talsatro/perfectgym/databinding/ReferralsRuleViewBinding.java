/*
 * Binds the three views of the referral rules layout under a root view and holds them in final
 * fields. inflate inflates the layout into the caller's parent and binds that parent, so getRoot
 * returns the parent. bind throws a NullPointerException naming the first of the three IDs that is
 * absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ReferralsRuleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView referralsRuleDescription;

  @NonNull
  public final SwipeRefreshLayout referralsRuleSwipeToRefresh;

  @NonNull
  public final TextView referralsRuleTitle;

  private ReferralsRuleViewBinding(@NonNull View rootView,
      @NonNull TextView referralsRuleDescription,
      @NonNull SwipeRefreshLayout referralsRuleSwipeToRefresh,
      @NonNull TextView referralsRuleTitle) {
    this.rootView = rootView;
    this.referralsRuleDescription = referralsRuleDescription;
    this.referralsRuleSwipeToRefresh = referralsRuleSwipeToRefresh;
    this.referralsRuleTitle = referralsRuleTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this returns the parent passed in.
    return rootView;
  }

  @NonNull
  public static ReferralsRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with the message "parent" before anything is inflated, since the parent
    // is both the inflation target and the root passed to bind.
    Objects.requireNonNull(parent, "parent");
    // Attaches the content to parent; the returned view is unused because bind works from parent.
    inflater.inflate(R.layout.referrals_rule_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ReferralsRuleViewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id at the failed lookup. If the swipe-to-refresh view is
    // missing, for instance, one lookup has succeeded and the title is never looked up.
    missingId: {
      id = R.id.referralsRuleDescription;
      TextView referralsRuleDescription = rootView.findViewById(id);
      if (referralsRuleDescription == null) {
        break missingId;
      }

      id = R.id.referralsRuleSwipeToRefresh;
      SwipeRefreshLayout referralsRuleSwipeToRefresh = rootView.findViewById(id);
      if (referralsRuleSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.referralsRuleTitle;
      TextView referralsRuleTitle = rootView.findViewById(id);
      if (referralsRuleTitle == null) {
        break missingId;
      }

      // The description and title are both TextViews, so swapping them here would compile and bind
      // each field to the other view.
      return new ReferralsRuleViewBinding(rootView, referralsRuleDescription,
          referralsRuleSwipeToRefresh, referralsRuleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a missing view surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
