/*
 * Exposes the ten views of the contracts_screen layout: app bar and toolbar, a swipe-to-refresh
 * container and a RecyclerView, two images, a buy button, and a constraint Group with the two
 * no-payment-plan texts. inflate places the layout's views directly into a required parent and
 * binds that parent, so getRoot returns the caller's container. bind resolves every id in
 * declaration order and either returns a complete binding or throws for the first id it cannot
 * find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ContractsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buyContractButton;

  /**
   * A ConstraintLayout helper whose visibility is applied to the views it references; it is looked
   * up by id and required like any other view here.
   */
  @NonNull
  public final Group contractNoPaymentGroup;

  @NonNull
  public final TextView contractNoPaymentPlanDescription;

  @NonNull
  public final TextView contractNoPaymentPlanTitle;

  @NonNull
  public final ImageView contractsBackground;

  @NonNull
  public final ImageView contractsNoItems;

  @NonNull
  public final RecyclerView contractsRecycler;

  @NonNull
  public final SwipeRefreshLayout contractsSwipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ContractsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button buyContractButton, @NonNull Group contractNoPaymentGroup,
      @NonNull TextView contractNoPaymentPlanDescription,
      @NonNull TextView contractNoPaymentPlanTitle, @NonNull ImageView contractsBackground,
      @NonNull ImageView contractsNoItems, @NonNull RecyclerView contractsRecycler,
      @NonNull SwipeRefreshLayout contractsSwipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buyContractButton = buyContractButton;
    this.contractNoPaymentGroup = contractNoPaymentGroup;
    this.contractNoPaymentPlanDescription = contractNoPaymentPlanDescription;
    this.contractNoPaymentPlanTitle = contractNoPaymentPlanTitle;
    this.contractsBackground = contractsBackground;
    this.contractsNoItems = contractsNoItems;
    this.contractsRecycler = contractsRecycler;
    this.contractsSwipeToRefresh = contractsSwipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with message "parent" before inflating, since the views go into
    // parent and bind runs on it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate adds the views to parent; the returned view
    // is not used because the binding is built from parent.
    inflater.inflate(R.layout.contracts_screen, parent);
    // findViewById covers parent and its descendants, so every id, toolbar included, must resolve
    // somewhere under the container, and a view with the same id already under parent can be found
    // instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static ContractsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buyContractButton;
      Button buyContractButton = rootView.findViewById(id);
      if (buyContractButton == null) {
        break missingId;
      }

      id = R.id.contractNoPaymentGroup;
      Group contractNoPaymentGroup = rootView.findViewById(id);
      if (contractNoPaymentGroup == null) {
        break missingId;
      }

      id = R.id.contractNoPaymentPlanDescription;
      TextView contractNoPaymentPlanDescription = rootView.findViewById(id);
      if (contractNoPaymentPlanDescription == null) {
        break missingId;
      }

      id = R.id.contractNoPaymentPlanTitle;
      TextView contractNoPaymentPlanTitle = rootView.findViewById(id);
      if (contractNoPaymentPlanTitle == null) {
        break missingId;
      }

      id = R.id.contractsBackground;
      ImageView contractsBackground = rootView.findViewById(id);
      if (contractsBackground == null) {
        break missingId;
      }

      id = R.id.contractsNoItems;
      ImageView contractsNoItems = rootView.findViewById(id);
      if (contractsNoItems == null) {
        break missingId;
      }

      id = R.id.contractsRecycler;
      RecyclerView contractsRecycler = rootView.findViewById(id);
      if (contractsRecycler == null) {
        break missingId;
      }

      id = R.id.contractsSwipeToRefresh;
      SwipeRefreshLayout contractsSwipeToRefresh = rootView.findViewById(id);
      if (contractsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is stored uncast as a View.
      return new ContractsScreenBinding(rootView, appBarLayout, buyContractButton,
          contractNoPaymentGroup, contractNoPaymentPlanDescription, contractNoPaymentPlanTitle,
          contractsBackground, contractsNoItems, contractsRecycler, contractsSwipeToRefresh,
          toolbar);
    }
    // id holds the lookup that failed. If contractsRecycler is absent, the first seven checks
    // pass, the block exits at the eighth, and the message names contractsRecycler's resource;
    // contractsSwipeToRefresh and toolbar are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
