/*
 * Binds a ConstraintLayout-rooted layout with name, description, actual-price and old-price
 * TextViews, a FlexboxLayout called pricesLayout, and a TextView used as
 * productsAvailableItemBuyButton. Callers enter through either inflate overload or directly
 * through bind, and both inflate paths end in bind. bind checks the six ids one after another in
 * field order and creates the holder only when every one resolves. A layout edit that drops or
 * renames any of them therefore shows up as an exception at bind time rather than as a later null.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.flexbox.FlexboxLayout;

public final class AvailableProductsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableProductsItemActualPrice;

  @NonNull
  public final TextView availableProductsItemDescription;

  @NonNull
  public final TextView availableProductsItemName;

  @NonNull
  public final TextView availableProductsItemOldPrice;

  /**
   * Typed as FlexboxLayout, so the view behind this id must be that class or a subclass;
   * findViewById's generic result is cast on assignment.
   */
  @NonNull
  public final FlexboxLayout pricesLayout;

  /**
   * Held as a plain TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView productsAvailableItemBuyButton;

  private AvailableProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableProductsItemActualPrice,
      @NonNull TextView availableProductsItemDescription,
      @NonNull TextView availableProductsItemName, @NonNull TextView availableProductsItemOldPrice,
      @NonNull FlexboxLayout pricesLayout, @NonNull TextView productsAvailableItemBuyButton) {
    this.rootView = rootView;
    this.availableProductsItemActualPrice = availableProductsItemActualPrice;
    this.availableProductsItemDescription = availableProductsItemDescription;
    this.availableProductsItemName = availableProductsItemName;
    this.availableProductsItemOldPrice = availableProductsItemOldPrice;
    this.pricesLayout = pricesLayout;
    this.productsAvailableItemBuyButton = productsAvailableItemBuyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent layout params, so a container must add it and size it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.available_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableProductsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.availableProductsItemActualPrice;
      TextView availableProductsItemActualPrice = rootView.findViewById(id);
      if (availableProductsItemActualPrice == null) {
        break missingId;
      }

      id = R.id.availableProductsItemDescription;
      TextView availableProductsItemDescription = rootView.findViewById(id);
      if (availableProductsItemDescription == null) {
        break missingId;
      }

      id = R.id.availableProductsItemName;
      TextView availableProductsItemName = rootView.findViewById(id);
      if (availableProductsItemName == null) {
        break missingId;
      }

      id = R.id.availableProductsItemOldPrice;
      TextView availableProductsItemOldPrice = rootView.findViewById(id);
      if (availableProductsItemOldPrice == null) {
        break missingId;
      }

      id = R.id.pricesLayout;
      // If the view with this id is some other class, the assignment throws ClassCastException
      // instead of breaking to the missing-view path.
      FlexboxLayout pricesLayout = rootView.findViewById(id);
      if (pricesLayout == null) {
        break missingId;
      }

      id = R.id.productsAvailableItemBuyButton;
      TextView productsAvailableItemBuyButton = rootView.findViewById(id);
      if (productsAvailableItemBuyButton == null) {
        break missingId;
      }

      return new AvailableProductsItemBinding((ConstraintLayout) rootView,
          availableProductsItemActualPrice, availableProductsItemDescription,
          availableProductsItemName, availableProductsItemOldPrice, pricesLayout,
          productsAvailableItemBuyButton);
    }
    // Example: if only the old-price view is absent, the first three lookups succeed, id is left
    // at R.id.availableProductsItemOldPrice, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
