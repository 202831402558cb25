/*
 * Binds the products_screen layout to six typed views, including the app's own
 * AvailableProductsView, BoughtView and OneOfLayout classes. inflate adds the layout's views into
 * a required parent and binds that parent, so getRoot returns the caller's container. bind finds
 * each view by ID in a fixed order and throws, naming the first one absent, if any lookup returns
 * null.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.profile.products.AvailableProductsView;
import com.talsatro.perfectgym.profile.products.BoughtView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class ProductsScreenBinding implements ViewBinding {
  /**
   * Holds the view bind searched; after inflate this is the parent passed in, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final OneOfLayout oneOfLayout;

  @NonNull
  public final AvailableProductsView productsAvailableView;

  @NonNull
  public final BoughtView productsBoughtView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, once all six views have been found.
   */
  private ProductsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull OneOfLayout oneOfLayout, @NonNull AvailableProductsView productsAvailableView,
      @NonNull BoughtView productsBoughtView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.oneOfLayout = oneOfLayout;
    this.productsAvailableView = productsAvailableView;
    this.productsBoughtView = productsBoughtView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are attached to it and then looked up
    // from it; null throws NullPointerException with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.products_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id set to its ID. For example, with no tabLayout present, the
    // four earlier lookups passed, id equals R.id.tabLayout, and toolbar is not searched for.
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

      id = R.id.productsAvailableView;
      // findViewById is generic, so a view with this ID that is not an AvailableProductsView
      // throws ClassCastException at this assignment rather than returning null.
      AvailableProductsView productsAvailableView = rootView.findViewById(id);
      if (productsAvailableView == null) {
        break missingId;
      }

      id = R.id.productsBoughtView;
      BoughtView productsBoughtView = rootView.findViewById(id);
      if (productsBoughtView == null) {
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

      return new ProductsScreenBinding(rootView, appBarLayout, oneOfLayout, productsAvailableView,
          productsBoughtView, tabLayout, toolbar);
    }
    // The message gives the full resource name, such as com.talsatro.perfectgym:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
