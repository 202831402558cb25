/*
 * Binds the products_purchase_in_progress_item layout, whose root must be a ConstraintLayout, to
 * seven typed child views. Both inflate overloads inflate the layout detached, add it to a parent
 * only on request, and hand the new root to bind. bind looks up each ID in a fixed order, then
 * casts the root and builds the binding, or throws naming the first ID that was not found. The
 * resulting fields and getRoot give callers direct access to the item's views.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ProductsPurchaseInProgressItemBinding implements ViewBinding {
  /**
   * This holds the same object bind received, viewed through the ConstraintLayout cast performed
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class with this ID is accepted; the TextView and
   * ImageView fields would throw ClassCastException at the assignment in bind if their IDs pointed
   * to another view class.
   */
  @NonNull
  public final View productsPurchaseInProgressGreenBackground;

  @NonNull
  public final TextView productsPurchaseInProgressName;

  @NonNull
  public final TextView productsPurchaseInProgressPurchaseDate;

  @NonNull
  public final ImageView productsPurchaseInProgressPurchaseIcon;

  @NonNull
  public final TextView productsPurchaseInProgressPurchaseInProgressIcon;

  @NonNull
  public final TextView productsPurchaseInProgressPurchaseInProgressTitle;

  @NonNull
  public final TextView productsPurchaseInProgressPurchaseText;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private ProductsPurchaseInProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View productsPurchaseInProgressGreenBackground,
      @NonNull TextView productsPurchaseInProgressName,
      @NonNull TextView productsPurchaseInProgressPurchaseDate,
      @NonNull ImageView productsPurchaseInProgressPurchaseIcon,
      @NonNull TextView productsPurchaseInProgressPurchaseInProgressIcon,
      @NonNull TextView productsPurchaseInProgressPurchaseInProgressTitle,
      @NonNull TextView productsPurchaseInProgressPurchaseText) {
    this.rootView = rootView;
    this.productsPurchaseInProgressGreenBackground = productsPurchaseInProgressGreenBackground;
    this.productsPurchaseInProgressName = productsPurchaseInProgressName;
    this.productsPurchaseInProgressPurchaseDate = productsPurchaseInProgressPurchaseDate;
    this.productsPurchaseInProgressPurchaseIcon = productsPurchaseInProgressPurchaseIcon;
    this.productsPurchaseInProgressPurchaseInProgressIcon = productsPurchaseInProgressPurchaseInProgressIcon;
    this.productsPurchaseInProgressPurchaseInProgressTitle = productsPurchaseInProgressPurchaseInProgressTitle;
    this.productsPurchaseInProgressPurchaseText = productsPurchaseInProgressPurchaseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsPurchaseInProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root with no parent-derived layout params
    // and attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsPurchaseInProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root, while a non-null
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.products_purchase_in_progress_item, parent, false);
    // Adding happens separately from inflation, so true with a null parent throws
    // NullPointerException at addView; a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsPurchaseInProgressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view breaks out with id left at its ID. For instance, if
    // productsPurchaseInProgressPurchaseIcon is missing, the background, name and date were found,
    // id equals R.id.productsPurchaseInProgressPurchaseIcon, and the last three IDs go unchecked.
    missingId: {
      id = R.id.productsPurchaseInProgressGreenBackground;
      View productsPurchaseInProgressGreenBackground = rootView.findViewById(id);
      if (productsPurchaseInProgressGreenBackground == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressName;
      TextView productsPurchaseInProgressName = rootView.findViewById(id);
      if (productsPurchaseInProgressName == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressPurchaseDate;
      TextView productsPurchaseInProgressPurchaseDate = rootView.findViewById(id);
      if (productsPurchaseInProgressPurchaseDate == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressPurchaseIcon;
      ImageView productsPurchaseInProgressPurchaseIcon = rootView.findViewById(id);
      if (productsPurchaseInProgressPurchaseIcon == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressPurchaseInProgressIcon;
      TextView productsPurchaseInProgressPurchaseInProgressIcon = rootView.findViewById(id);
      if (productsPurchaseInProgressPurchaseInProgressIcon == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressPurchaseInProgressTitle;
      TextView productsPurchaseInProgressPurchaseInProgressTitle = rootView.findViewById(id);
      if (productsPurchaseInProgressPurchaseInProgressTitle == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressPurchaseText;
      TextView productsPurchaseInProgressPurchaseText = rootView.findViewById(id);
      if (productsPurchaseInProgressPurchaseText == null) {
        break missingId;
      }

      // The cast is applied only after every child is found, so a root of the wrong class passes
      // all lookups and then throws ClassCastException here.
      return new ProductsPurchaseInProgressItemBinding((ConstraintLayout) rootView,
          productsPurchaseInProgressGreenBackground, productsPurchaseInProgressName,
          productsPurchaseInProgressPurchaseDate, productsPurchaseInProgressPurchaseIcon,
          productsPurchaseInProgressPurchaseInProgressIcon,
          productsPurchaseInProgressPurchaseInProgressTitle,
          productsPurchaseInProgressPurchaseText);
    }
    // The message uses the full name from getResourceName, for example
    // com.talsatro.perfectgym:id/productsPurchaseInProgressPurchaseIcon, so the missing ID is
    // readable without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
