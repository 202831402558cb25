/*
 * Binds the products_purchase_error_item layout, whose root must be a ConstraintLayout, to nine
 * typed child views. Both inflate overloads create the layout without attaching it during
 * inflation, optionally add it to a parent, and pass the new root to bind. bind searches that root
 * for each ID in a fixed order and either builds the binding or throws, naming the first missing
 * ID. Callers then reach every child through the public fields and the item itself through
 * getRoot, with no further lookups.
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

public final class ProductsPurchaseErrorItemBinding implements ViewBinding {
  /**
   * This is typed as ConstraintLayout because bind casts the root to it, which lets getRoot narrow
   * its return type without another cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productsPurchaseErrorDateIcon;

  @NonNull
  public final TextView productsPurchaseErrorDismissButton;

  /**
   * Declared as a plain View, so any view class carrying this ID satisfies the lookup; the other
   * fields need a TextView or ImageView and would fail at the assignment in bind otherwise.
   */
  @NonNull
  public final View productsPurchaseErrorErrorBackground;

  @NonNull
  public final TextView productsPurchaseErrorErrorIcon;

  @NonNull
  public final TextView productsPurchaseErrorErrorTitle;

  @NonNull
  public final TextView productsPurchaseErrorProductName;

  @NonNull
  public final TextView productsPurchaseErrorPurchaseDate;

  @NonNull
  public final TextView productsPurchaseErrorPurchaseText;

  @NonNull
  public final TextView productsPurchaseErrorTryAgainButton;

  /**
   * Only reached from bind once all nine lookups have returned non-null views.
   */
  private ProductsPurchaseErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productsPurchaseErrorDateIcon,
      @NonNull TextView productsPurchaseErrorDismissButton,
      @NonNull View productsPurchaseErrorErrorBackground,
      @NonNull TextView productsPurchaseErrorErrorIcon,
      @NonNull TextView productsPurchaseErrorErrorTitle,
      @NonNull TextView productsPurchaseErrorProductName,
      @NonNull TextView productsPurchaseErrorPurchaseDate,
      @NonNull TextView productsPurchaseErrorPurchaseText,
      @NonNull TextView productsPurchaseErrorTryAgainButton) {
    this.rootView = rootView;
    this.productsPurchaseErrorDateIcon = productsPurchaseErrorDateIcon;
    this.productsPurchaseErrorDismissButton = productsPurchaseErrorDismissButton;
    this.productsPurchaseErrorErrorBackground = productsPurchaseErrorErrorBackground;
    this.productsPurchaseErrorErrorIcon = productsPurchaseErrorErrorIcon;
    this.productsPurchaseErrorErrorTitle = productsPurchaseErrorErrorTitle;
    this.productsPurchaseErrorProductName = productsPurchaseErrorProductName;
    this.productsPurchaseErrorPurchaseDate = productsPurchaseErrorPurchaseDate;
    this.productsPurchaseErrorPurchaseText = productsPurchaseErrorPurchaseText;
    this.productsPurchaseErrorTryAgainButton = productsPurchaseErrorTryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsPurchaseErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item by passing a null parent and false, so no parent layout params are
    // applied and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsPurchaseErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent, when present, only to build
    // layout params for the new root. The returned view is then the item root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.products_purchase_error_item, parent, false);
    // Passing true with a null parent throws at addView, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsPurchaseErrorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out with id naming the missing view. For example, if
    // productsPurchaseErrorErrorTitle is absent, the date icon, dismiss button, background and
    // error icon were found, id equals R.id.productsPurchaseErrorErrorTitle, and the last four
    // views are never looked up.
    missingId: {
      id = R.id.productsPurchaseErrorDateIcon;
      ImageView productsPurchaseErrorDateIcon = rootView.findViewById(id);
      if (productsPurchaseErrorDateIcon == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorDismissButton;
      TextView productsPurchaseErrorDismissButton = rootView.findViewById(id);
      if (productsPurchaseErrorDismissButton == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorErrorBackground;
      // findViewById searches rootView and its descendants, so a root that itself carries one of
      // these IDs would also satisfy the lookup.
      View productsPurchaseErrorErrorBackground = rootView.findViewById(id);
      if (productsPurchaseErrorErrorBackground == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorErrorIcon;
      TextView productsPurchaseErrorErrorIcon = rootView.findViewById(id);
      if (productsPurchaseErrorErrorIcon == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorErrorTitle;
      TextView productsPurchaseErrorErrorTitle = rootView.findViewById(id);
      if (productsPurchaseErrorErrorTitle == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorProductName;
      TextView productsPurchaseErrorProductName = rootView.findViewById(id);
      if (productsPurchaseErrorProductName == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorPurchaseDate;
      TextView productsPurchaseErrorPurchaseDate = rootView.findViewById(id);
      if (productsPurchaseErrorPurchaseDate == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorPurchaseText;
      TextView productsPurchaseErrorPurchaseText = rootView.findViewById(id);
      if (productsPurchaseErrorPurchaseText == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorTryAgainButton;
      TextView productsPurchaseErrorTryAgainButton = rootView.findViewById(id);
      if (productsPurchaseErrorTryAgainButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout, even if every ID was found.
      return new ProductsPurchaseErrorItemBinding((ConstraintLayout) rootView,
          productsPurchaseErrorDateIcon, productsPurchaseErrorDismissButton,
          productsPurchaseErrorErrorBackground, productsPurchaseErrorErrorIcon,
          productsPurchaseErrorErrorTitle, productsPurchaseErrorProductName,
          productsPurchaseErrorPurchaseDate, productsPurchaseErrorPurchaseText,
          productsPurchaseErrorTryAgainButton);
    }
    // The thrown NullPointerException carries the full resource name, such as
    // com.talsatro.perfectgym:id/productsPurchaseErrorErrorTitle, after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
