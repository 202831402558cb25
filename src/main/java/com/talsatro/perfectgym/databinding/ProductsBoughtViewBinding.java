/*
 * Binds the products_bought_view layout to six typed view references plus a root view. inflate
 * adds the layout's views into a required parent and then binds that parent, so the parent itself
 * becomes what getRoot returns. bind can also be called on any view tree that already holds the
 * IDs. It looks each view up in a fixed order and either returns a binding with every field set or
 * throws, naming the first ID it could not find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ProductsBoughtViewBinding implements ViewBinding {
  /**
   * This is the view bind was called with; when built through inflate it is the caller's parent,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout productsBoughtEmpty;

  @NonNull
  public final TextView productsBoughtEmptyDescription;

  @NonNull
  public final ImageView productsBoughtEmptyImage;

  @NonNull
  public final TextView productsBoughtEmptyTitle;

  @NonNull
  public final RecyclerView productsBoughtRecycler;

  @NonNull
  public final SwipeRefreshLayout productsBoughtSwipeToRefresh;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private ProductsBoughtViewBinding(@NonNull View rootView,
      @NonNull LinearLayout productsBoughtEmpty,
      @NonNull TextView productsBoughtEmptyDescription, @NonNull ImageView productsBoughtEmptyImage,
      @NonNull TextView productsBoughtEmptyTitle, @NonNull RecyclerView productsBoughtRecycler,
      @NonNull SwipeRefreshLayout productsBoughtSwipeToRefresh) {
    this.rootView = rootView;
    this.productsBoughtEmpty = productsBoughtEmpty;
    this.productsBoughtEmptyDescription = productsBoughtEmptyDescription;
    this.productsBoughtEmptyImage = productsBoughtEmptyImage;
    this.productsBoughtEmptyTitle = productsBoughtEmptyTitle;
    this.productsBoughtRecycler = productsBoughtRecycler;
    this.productsBoughtSwipeToRefresh = productsBoughtSwipeToRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBoughtViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than later inside bind, where
    // findViewById would be called on null.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the new views to it; the
    // return value is ignored since the lookups below search from parent.
    inflater.inflate(R.layout.products_bought_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductsBoughtViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out with id still holding the missing ID. For example, if
    // productsBoughtRecycler is absent, the first four checks have passed, id equals
    // R.id.productsBoughtRecycler, and productsBoughtSwipeToRefresh is never looked up.
    missingId: {
      id = R.id.productsBoughtEmpty;
      LinearLayout productsBoughtEmpty = rootView.findViewById(id);
      if (productsBoughtEmpty == null) {
        break missingId;
      }

      id = R.id.productsBoughtEmptyDescription;
      TextView productsBoughtEmptyDescription = rootView.findViewById(id);
      if (productsBoughtEmptyDescription == null) {
        break missingId;
      }

      id = R.id.productsBoughtEmptyImage;
      ImageView productsBoughtEmptyImage = rootView.findViewById(id);
      if (productsBoughtEmptyImage == null) {
        break missingId;
      }

      id = R.id.productsBoughtEmptyTitle;
      TextView productsBoughtEmptyTitle = rootView.findViewById(id);
      if (productsBoughtEmptyTitle == null) {
        break missingId;
      }

      id = R.id.productsBoughtRecycler;
      RecyclerView productsBoughtRecycler = rootView.findViewById(id);
      if (productsBoughtRecycler == null) {
        break missingId;
      }

      id = R.id.productsBoughtSwipeToRefresh;
      SwipeRefreshLayout productsBoughtSwipeToRefresh = rootView.findViewById(id);
      if (productsBoughtSwipeToRefresh == null) {
        break missingId;
      }

      return new ProductsBoughtViewBinding(rootView, productsBoughtEmpty,
          productsBoughtEmptyDescription, productsBoughtEmptyImage, productsBoughtEmptyTitle,
          productsBoughtRecycler, productsBoughtSwipeToRefresh);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.talsatro.perfectgym:id/productsBoughtRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
