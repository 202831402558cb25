/*
 * Exposes the twelve views of the contract_details_screen layout: app bar, toolbar,
 * swipe-to-refresh container, six ItemWithHeader rows, the freeze button and two ChargesView
 * views. inflate adds the layout's views straight into a caller-given parent and binds that
 * parent, so the root is the container, not a view from the layout. bind checks each id in a fixed
 * order and throws on the first one missing, so a binding exists only when all twelve views are
 * present.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ChargesView;
import com.talsatro.perfectgym.widget.ItemWithHeader;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ContractDetailsScreenBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind; with inflate it is the caller's
   * container, which may hold other views besides this layout's.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ItemWithHeader contractClub;

  @NonNull
  public final SwipeRefreshLayout contractDetailsSwipeToRefresh;

  @NonNull
  public final ItemWithHeader contractName;

  @NonNull
  public final ItemWithHeader contractNextPayment;

  @NonNull
  public final ItemWithHeader contractPayment;

  @NonNull
  public final ItemWithHeader contractType;

  @NonNull
  public final ItemWithHeader contractValidity;

  @NonNull
  public final Button freezeContractButton;

  @NonNull
  public final ChargesView outstandingCharges;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ChargesView upcomingCharges;

  private ContractDetailsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ItemWithHeader contractClub,
      @NonNull SwipeRefreshLayout contractDetailsSwipeToRefresh,
      @NonNull ItemWithHeader contractName, @NonNull ItemWithHeader contractNextPayment,
      @NonNull ItemWithHeader contractPayment, @NonNull ItemWithHeader contractType,
      @NonNull ItemWithHeader contractValidity, @NonNull Button freezeContractButton,
      @NonNull ChargesView outstandingCharges, @NonNull Toolbar toolbar,
      @NonNull ChargesView upcomingCharges) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contractClub = contractClub;
    this.contractDetailsSwipeToRefresh = contractDetailsSwipeToRefresh;
    this.contractName = contractName;
    this.contractNextPayment = contractNextPayment;
    this.contractPayment = contractPayment;
    this.contractType = contractType;
    this.contractValidity = contractValidity;
    this.freezeContractButton = freezeContractButton;
    this.outstandingCharges = outstandingCharges;
    this.toolbar = toolbar;
    this.upcomingCharges = upcomingCharges;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", because the views are
    // added into parent and bind then runs on it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the caller does not add
    // anything afterwards.
    inflater.inflate(R.layout.contract_details_screen, parent);
    // Binds the parent itself: findViewById searches the parent and all its descendants, so
    // lookups also see any views the parent already held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ContractDetailsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contractClub;
      ItemWithHeader contractClub = rootView.findViewById(id);
      if (contractClub == null) {
        break missingId;
      }

      id = R.id.contractDetailsSwipeToRefresh;
      SwipeRefreshLayout contractDetailsSwipeToRefresh = rootView.findViewById(id);
      if (contractDetailsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.contractName;
      ItemWithHeader contractName = rootView.findViewById(id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.contractNextPayment;
      ItemWithHeader contractNextPayment = rootView.findViewById(id);
      if (contractNextPayment == null) {
        break missingId;
      }

      id = R.id.contractPayment;
      ItemWithHeader contractPayment = rootView.findViewById(id);
      if (contractPayment == null) {
        break missingId;
      }

      id = R.id.contractType;
      ItemWithHeader contractType = rootView.findViewById(id);
      if (contractType == null) {
        break missingId;
      }

      id = R.id.contractValidity;
      ItemWithHeader contractValidity = rootView.findViewById(id);
      if (contractValidity == null) {
        break missingId;
      }

      id = R.id.freezeContractButton;
      Button freezeContractButton = rootView.findViewById(id);
      if (freezeContractButton == null) {
        break missingId;
      }

      id = R.id.outstandingCharges;
      ChargesView outstandingCharges = rootView.findViewById(id);
      if (outstandingCharges == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upcomingCharges;
      ChargesView upcomingCharges = rootView.findViewById(id);
      if (upcomingCharges == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is kept as a plain View with no
      // cast, so any container type works.
      return new ContractDetailsScreenBinding(rootView, appBarLayout, contractClub,
          contractDetailsSwipeToRefresh, contractName, contractNextPayment, contractPayment,
          contractType, contractValidity, freezeContractButton, outstandingCharges, toolbar,
          upcomingCharges);
    }
    // After a break, id still holds the failed lookup's id. For example, a layout lacking
    // freezeContractButton fails at that step after eight successful lookups, and the message
    // names that resource, while outstandingCharges, toolbar and upcomingCharges are never
    // checked. getResourceName throws Resources.NotFoundException if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
