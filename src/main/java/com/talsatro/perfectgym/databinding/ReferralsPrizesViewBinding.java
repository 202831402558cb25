/*
 * Collects the nine views of the referral prizes layout under one root: a scroll container, a
 * recycler, a swipe-to-refresh layout, a spacer, and a group of views whose IDs carry an "Empty"
 * suffix. inflate inflates the layout into the caller's parent and binds that parent as the root.
 * Every one of the nine IDs, the "Empty" ones included, must resolve, or bind throws a
 * NullPointerException naming the first missing one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ReferralsPrizesViewBinding implements ViewBinding {
  /**
   * Holds the root that bind searched, which after inflate is the parent given to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NestedScrollView referralsPrizesContent;

  @NonNull
  public final LinearLayout referralsPrizesEmpty;

  @NonNull
  public final TextView referralsPrizesEmptyDescription;

  @NonNull
  public final ImageView referralsPrizesEmptyImage;

  @NonNull
  public final TextView referralsPrizesEmptyTitle;

  @NonNull
  public final ImageView referralsPrizesImage;

  @NonNull
  public final RecyclerView referralsPrizesRecycler;

  @NonNull
  public final SwipeRefreshLayout referralsPrizesSwipeToRefresh;

  @NonNull
  public final Space topSpace;

  private ReferralsPrizesViewBinding(@NonNull View rootView,
      @NonNull NestedScrollView referralsPrizesContent,
      @NonNull LinearLayout referralsPrizesEmpty,
      @NonNull TextView referralsPrizesEmptyDescription,
      @NonNull ImageView referralsPrizesEmptyImage,
      @NonNull TextView referralsPrizesEmptyTitle, @NonNull ImageView referralsPrizesImage,
      @NonNull RecyclerView referralsPrizesRecycler,
      @NonNull SwipeRefreshLayout referralsPrizesSwipeToRefresh, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.referralsPrizesContent = referralsPrizesContent;
    this.referralsPrizesEmpty = referralsPrizesEmpty;
    this.referralsPrizesEmptyDescription = referralsPrizesEmptyDescription;
    this.referralsPrizesEmptyImage = referralsPrizesEmptyImage;
    this.referralsPrizesEmptyTitle = referralsPrizesEmptyTitle;
    this.referralsPrizesImage = referralsPrizesImage;
    this.referralsPrizesRecycler = referralsPrizesRecycler;
    this.referralsPrizesSwipeToRefresh = referralsPrizesSwipeToRefresh;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsPrizesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" when no parent is given, because the content is inflated
    // into the parent and the parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated content to parent; the return value is not needed because bind
    // searches from parent.
    inflater.inflate(R.layout.referrals_prizes_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ReferralsPrizesViewBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out of this block past the return, so only the first
    // missing view is reported. For example, if referralsPrizesRecycler is absent, the six lookups
    // before it succeed, id is left at R.id.referralsPrizesRecycler, and the two later lookups
    // never run.
    missingId: {
      id = R.id.referralsPrizesContent;
      // findViewById checks rootView and its descendants, and the assignment casts without a
      // check, so a matching ID on a view of another class throws ClassCastException here.
      NestedScrollView referralsPrizesContent = rootView.findViewById(id);
      if (referralsPrizesContent == null) {
        break missingId;
      }

      id = R.id.referralsPrizesEmpty;
      LinearLayout referralsPrizesEmpty = rootView.findViewById(id);
      if (referralsPrizesEmpty == null) {
        break missingId;
      }

      id = R.id.referralsPrizesEmptyDescription;
      TextView referralsPrizesEmptyDescription = rootView.findViewById(id);
      if (referralsPrizesEmptyDescription == null) {
        break missingId;
      }

      id = R.id.referralsPrizesEmptyImage;
      ImageView referralsPrizesEmptyImage = rootView.findViewById(id);
      if (referralsPrizesEmptyImage == null) {
        break missingId;
      }

      id = R.id.referralsPrizesEmptyTitle;
      TextView referralsPrizesEmptyTitle = rootView.findViewById(id);
      if (referralsPrizesEmptyTitle == null) {
        break missingId;
      }

      id = R.id.referralsPrizesImage;
      ImageView referralsPrizesImage = rootView.findViewById(id);
      if (referralsPrizesImage == null) {
        break missingId;
      }

      id = R.id.referralsPrizesRecycler;
      RecyclerView referralsPrizesRecycler = rootView.findViewById(id);
      if (referralsPrizesRecycler == null) {
        break missingId;
      }

      id = R.id.referralsPrizesSwipeToRefresh;
      SwipeRefreshLayout referralsPrizesSwipeToRefresh = rootView.findViewById(id);
      if (referralsPrizesSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      // Two ImageViews and two TextViews sit among these arguments, so swapping either pair would
      // compile and bind the fields to the wrong views.
      return new ReferralsPrizesViewBinding(rootView, referralsPrizesContent, referralsPrizesEmpty,
          referralsPrizesEmptyDescription, referralsPrizesEmptyImage, referralsPrizesEmptyTitle,
          referralsPrizesImage, referralsPrizesRecycler, referralsPrizesSwipeToRefresh, topSpace);
    }
    // Builds a full resource name for the message. For example, R.id.topSpace becomes
    // "com.talsatro.perfectgym:id/topSpace".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any of these IDs fails when bind runs, before any field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
