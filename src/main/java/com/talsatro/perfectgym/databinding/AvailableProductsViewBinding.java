/*
 * Binds a ten-view screen: a club name TextView with a selector LinearLayout and arrow, an
 * empty-state LinearLayout with its own image, title and description, a RecyclerView, a
 * SwipeRefreshLayout and a SearchView. Like AddNewEmailScreenBinding, it has no root of its own.
 * inflate adds the layout's views into the caller's parent and binds that parent, so getRoot is
 * the parent. bind walks all ten ids in a fixed order and throws on the first one it cannot find,
 * so an instance exists only when the whole screen is present.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class AvailableProductsViewBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate, or to whatever view bind was called with.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView productsAvailableClubName;

  @NonNull
  public final LinearLayout productsAvailableClubSelector;

  @NonNull
  public final ImageView productsAvailableClubSelectorArrow;

  /**
   * Held separately from the empty-state title, image and description, which bind finds by their
   * own ids anywhere under the root.
   */
  @NonNull
  public final LinearLayout productsAvailableEmpty;

  @NonNull
  public final TextView productsAvailableEmptyDescription;

  @NonNull
  public final ImageView productsAvailableEmptyImage;

  @NonNull
  public final TextView productsAvailableEmptyTitle;

  @NonNull
  public final RecyclerView productsAvailableRecycler;

  @NonNull
  public final SwipeRefreshLayout productsAvailableSwipeToRefresh;

  @NonNull
  public final SearchView productsSearchView;

  /**
   * Arguments are positional and several share a type, so bind must pass them in exactly this
   * order; swapping two TextViews would still compile.
   */
  private AvailableProductsViewBinding(@NonNull View rootView,
      @NonNull TextView productsAvailableClubName,
      @NonNull LinearLayout productsAvailableClubSelector,
      @NonNull ImageView productsAvailableClubSelectorArrow,
      @NonNull LinearLayout productsAvailableEmpty,
      @NonNull TextView productsAvailableEmptyDescription,
      @NonNull ImageView productsAvailableEmptyImage, @NonNull TextView productsAvailableEmptyTitle,
      @NonNull RecyclerView productsAvailableRecycler,
      @NonNull SwipeRefreshLayout productsAvailableSwipeToRefresh,
      @NonNull SearchView productsSearchView) {
    this.rootView = rootView;
    this.productsAvailableClubName = productsAvailableClubName;
    this.productsAvailableClubSelector = productsAvailableClubSelector;
    this.productsAvailableClubSelectorArrow = productsAvailableClubSelectorArrow;
    this.productsAvailableEmpty = productsAvailableEmpty;
    this.productsAvailableEmptyDescription = productsAvailableEmptyDescription;
    this.productsAvailableEmptyImage = productsAvailableEmptyImage;
    this.productsAvailableEmptyTitle = productsAvailableEmptyTitle;
    this.productsAvailableRecycler = productsAvailableRecycler;
    this.productsAvailableSwipeToRefresh = productsAvailableSwipeToRefresh;
    this.productsSearchView = productsSearchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent" rather than
    // somewhere inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the inflated views to it, which is why bind is
    // then given parent instead of the inflate result.
    inflater.inflate(R.layout.available_products_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AvailableProductsViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out with its id.
    int id;
    // The ten lookups run in field-declaration order, and each findViewById call may visit the
    // root's descendants, so the work grows with the size of the parent's tree.
    missingId: {
      id = R.id.productsAvailableClubName;
      TextView productsAvailableClubName = rootView.findViewById(id);
      if (productsAvailableClubName == null) {
        break missingId;
      }

      id = R.id.productsAvailableClubSelector;
      LinearLayout productsAvailableClubSelector = rootView.findViewById(id);
      if (productsAvailableClubSelector == null) {
        break missingId;
      }

      id = R.id.productsAvailableClubSelectorArrow;
      ImageView productsAvailableClubSelectorArrow = rootView.findViewById(id);
      if (productsAvailableClubSelectorArrow == null) {
        break missingId;
      }

      id = R.id.productsAvailableEmpty;
      LinearLayout productsAvailableEmpty = rootView.findViewById(id);
      if (productsAvailableEmpty == null) {
        break missingId;
      }

      id = R.id.productsAvailableEmptyDescription;
      TextView productsAvailableEmptyDescription = rootView.findViewById(id);
      if (productsAvailableEmptyDescription == null) {
        break missingId;
      }

      id = R.id.productsAvailableEmptyImage;
      ImageView productsAvailableEmptyImage = rootView.findViewById(id);
      if (productsAvailableEmptyImage == null) {
        break missingId;
      }

      id = R.id.productsAvailableEmptyTitle;
      TextView productsAvailableEmptyTitle = rootView.findViewById(id);
      if (productsAvailableEmptyTitle == null) {
        break missingId;
      }

      id = R.id.productsAvailableRecycler;
      RecyclerView productsAvailableRecycler = rootView.findViewById(id);
      if (productsAvailableRecycler == null) {
        break missingId;
      }

      id = R.id.productsAvailableSwipeToRefresh;
      SwipeRefreshLayout productsAvailableSwipeToRefresh = rootView.findViewById(id);
      if (productsAvailableSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.productsSearchView;
      // Typed as the platform android.widget.SearchView; a view of another SearchView class under
      // this id fails the cast here.
      SearchView productsSearchView = rootView.findViewById(id);
      if (productsSearchView == null) {
        break missingId;
      }

      // Example: with all ten views present, control reaches this return and the throw after the
      // labeled block is skipped.
      return new AvailableProductsViewBinding(rootView, productsAvailableClubName,
          productsAvailableClubSelector, productsAvailableClubSelectorArrow,
          productsAvailableEmpty, productsAvailableEmptyDescription, productsAvailableEmptyImage,
          productsAvailableEmptyTitle, productsAvailableRecycler, productsAvailableSwipeToRefresh,
          productsSearchView);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
